/*
 * Casts media from TPActivity to the app-wide screeningManager and checks what that receiver is
 * given and how the screen's buttons and back dialog change it. TYPE picks the mode: 1 takes
 * MODEL_LIST and AUTO_PLAY, 2 and 3 take MODEL, and 2 is also given IS_MUTE. All screens in a test
 * share the one receiver, so the loops destroy the screen or stop the cast before the next round.
 * Slideshow timers and dialog clicks run on the main looper, which idleFor and tap advance by
 * hand.
 */
package com.zenreria.zdzq.activty

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.doris.media.picker.model.MediaModel
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TPActivityTest {

    private val receiver get() = App.getContext().screeningManager

    private fun start(type: Int, extras: Intent.() -> Unit): TPActivity = screen(type, extras).get()

    /**
     * Returns the controller rather than the activity so a test can run the later lifecycle steps
     * itself.
     */
    private fun screen(type: Int, extras: Intent.() -> Unit): ActivityController<TPActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), TPActivity::class.java).putExtra("TYPE", type).apply(extras)
        return Robolectric.buildActivity(TPActivity::class.java, intent).setup()
    }

    /**
     * Advances the main looper's clock, running whatever was posted to fall due in that time.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The receiver's url holds the path Base64-encoded without line breaks; decoding it gives back
     * the file path that was cast.
     */
    private fun castPath() = String(Base64.decode(receiver.mediaInfo.url, Base64.NO_WRAP))

    private fun iconOf(view: android.widget.ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Searches the dialog's views depth-first for a TextView whose text is exactly the given
     * string, and gives null when none matches.
     */
    private fun Dialog.find(text: String): View? {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(window!!.decorView)
    }

    private fun Dialog.tap(text: String) {
        find(text)!!.performClick()
        // Idling lets the work the click posted run before the test checks its effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun imagesAreCastInTurnAfterTheChosenDelayWrappingToTheFirst() {
        val models = arrayListOf(MediaModel("/sdcard/DCIM/a.jpg", "a.jpg"), MediaModel("/sdcard/DCIM/b.jpg", "b.jpg"))
        // AUTO_PLAY 1 to 5 maps to 3, 5, 8, 10 and 15 seconds; for 3, the switch falls due at 8000
        // ms, so at 7900 the first image still shows.
        mapOf(1 to 3_000L, 2 to 5_000L, 3 to 8_000L, 4 to 10_000L, 5 to 15_000L).forEach { (autoPlay, delay) ->
            val screen = screen(1) { putParcelableArrayListExtra("MODEL_LIST", models).putExtra("AUTO_PLAY", autoPlay) }
            assertEquals("/sdcard/DCIM/a.jpg", castPath())
            assertEquals("a.jpg", receiver.mediaInfo.name)
            assertEquals(1, receiver.mediaInfo.mediaType)

            idleFor(delay - 100)
            assertEquals("/sdcard/DCIM/a.jpg", castPath())
            idleFor(100)
            assertEquals("/sdcard/DCIM/b.jpg", castPath())
            idleFor(delay)
            assertEquals("/sdcard/DCIM/a.jpg", castPath())
            screen.pause().stop().destroy()
        }
    }

    @Test
    fun videoAndAudioPlayPauseAndMuteOnTheReceiver() {
        listOf(2, 3).forEach { type ->
            val activity = start(type) { putExtra("MODEL", MediaModel("/sdcard/clip", "clip")) }
            val binding = activity.binding
            assertEquals("/sdcard/clip", castPath())
            assertEquals(type, receiver.mediaInfo.mediaType)
            assertTrue(receiver.isPlaying)

            binding.ivPlay.performClick()
            assertFalse(receiver.isPlaying)
            // The icon names the action a tap would take next: the play icon while paused, the
            // pause icon while playing.
            assertEquals(R.mipmap.ic_play, iconOf(binding.ivPlay))
            binding.ivPlay.performClick()
            assertTrue(receiver.isPlaying)
            assertEquals(R.mipmap.ic_pause, iconOf(binding.ivPlay))

            binding.ivMute.performClick()
            assertTrue(receiver.isMute)
            assertEquals("已静音", ShadowToast.getTextOfLatestToast())
            binding.ivMute.performClick()
            assertFalse(receiver.isMute)
            assertEquals("取消静音", ShadowToast.getTextOfLatestToast())
            // Stops the cast so the next round starts on an idle receiver; NoAnswer ignores the
            // reply.
            receiver.stopCast(NoAnswer)
        }
    }

    @Test
    fun aVideoStartedMutedIsMutedOnceCasting() {
        start(2) { putExtra("MODEL", MediaModel("/sdcard/clip", "clip")).putExtra("IS_MUTE", true) }
        assertTrue(receiver.isMute)
        assertEquals("已静音播放", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedMediaClosesTheScreenAndAnEmptyListCastsNothing() {
        start(1) { putParcelableArrayListExtra("MODEL_LIST", arrayListOf<MediaModel>()) }
        assertNull(receiver.mediaInfo)

        // An empty path is refused: the screen shows the error toast and closes without casting.
        val refused = start(3) { putExtra("MODEL", MediaModel("", "nothing")) }
        assertEquals("投屏错误，请重试", ShadowToast.getTextOfLatestToast())
        assertTrue(refused.isFinishing)
        assertFalse(receiver.isCasting)
    }

    @Test
    fun backWhileCastingAsksBeforeStopping() {
        val activity = start(2) { putExtra("MODEL", MediaModel("/sdcard/clip", "clip")) }

        activity.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().find("是否退出投屏？") != null)
        ShadowDialog.getLatestDialog().tap("取消")
        assertFalse(activity.isFinishing)
        assertTrue(receiver.isCasting)

        activity.onBackPressed()
        ShadowDialog.getLatestDialog().tap("确定")
        assertTrue(activity.isFinishing)
        assertFalse(receiver.isCasting)
    }

    @Test
    fun confirmingExitClosesTheScreenEvenWhenStoppingTheCastFails() {
        val activity = start(2) { putExtra("MODEL", MediaModel("/sdcard/clip", "clip")) }
        // The cast is already stopped when the user confirms, so the activity's own stop finds
        // nothing running; the screen must close all the same.
        receiver.stopCast(NoAnswer)

        activity.onBackPressed()
        ShadowDialog.getLatestDialog().tap("确定")

        assertTrue(activity.isFinishing)
    }

    /**
     * A callback that ignores every outcome, for stop requests whose result the tests don't check.
     */
    private object NoAnswer : callback.CastCallback {
        override fun onFailure(streamInfo: action.CastAction<out service.CastService<*, *>>?, errorCode: Int, errorMessage: String?) = Unit
        override fun onReceived(streamInfo: action.CastAction<out service.CastService<*, *>>?, vararg extra: Any?) = Unit
        override fun onSuccess(streamInfo: action.CastAction<out service.CastService<*, *>>?) = Unit
    }
}
