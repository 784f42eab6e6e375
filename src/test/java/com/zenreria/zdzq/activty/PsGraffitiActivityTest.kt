/*
 * Checks PsGraffitiActivity's drawing layer and its confirm step on a 200 x 100 white picture.
 * start waits until the graffiti view is visible, touch feeds strokes as coordinate pairs, and
 * layer reads paintBit afresh at each use. The second test follows the merged picture through a
 * file in the temp cache to PsSaveActivity and SharedImages.result.
 */
package com.zenreria.zdzq.activty

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import app.gallery.SharedImages
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.App
import com.zenreria.zdzq.pngFile
import com.zenreria.zdzq.touch
import com.zenreria.zdzq.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PsGraffitiActivityTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun clear() {
        SharedImages.result = null
    }

    private fun start(): PsGraffitiActivity {
        val picture = pngFile(folder.root, "p.png", 200, 100, Color.WHITE)
        val intent = Intent(RuntimeEnvironment.getApplication(), PsGraffitiActivity::class.java).putExtra("Picture", picture)
        val activity = Robolectric.buildActivity(PsGraffitiActivity::class.java, intent).setup().get()
        waitFor { activity.binding.graffiti.visibility == View.VISIBLE }
        return activity
    }

    @Test
    fun touchDrawsInTheChosenColourAndSizeAndTheEraserAndClearWork() {
        val activity = start()
        val binding = activity.binding
        val layer = { binding.graffiti.paintBit }

        touch(binding.graffiti, 10f to 20f, 60f to 20f, 110f to 20f)
        // The default colour is cyan, and a pixel 10 px off the stroke at y 20 stays clear, so the
        // default width is under 20.
        assertEquals(Color.rgb(0, 255, 255), layer().getPixel(60, 20))
        assertEquals(Color.TRANSPARENT, layer().getPixel(60, 30))

        // A tap at the left of colorList picks its first colour, black by the later check; a tap
        // at the right end of sbSize sets the largest width, 50.
        touch(binding.colorList, 0f to 5f, 0f to 5f)
        touch(binding.sbSize, binding.sbSize.width - 1f to 5f, binding.sbSize.width - 1f to 5f)
        assertEquals(50f, binding.graffiti.graffitiWidth)
        touch(binding.graffiti, 10f to 60f, 110f to 60f)
        // Width 50 reaches 25 px either side of the stroke at y 60, so y 80 is painted.
        assertEquals(Color.BLACK, layer().getPixel(60, 80))

        // The second radio button selects the eraser, which clears the cyan line under a stroke.
        binding.rgGraffiti.check(R.id.rb_graffiti2)
        touch(binding.graffiti, 10f to 20f, 110f to 20f)
        assertEquals(Color.TRANSPARENT, layer().getPixel(60, 20))

        binding.qibClear.performClick()
        assertEquals(Color.TRANSPARENT, layer().getPixel(60, 60))
        assertFalse(binding.graffiti.hasGraffiti())
    }

    @Test
    fun confirmMergesTheDrawingIntoACachedPictureForTheSaveScreen() {
        val activity = start()
        val confirm = activity.binding.topBar.findViewById<View>(R.id.topbar_right_btn)
        confirm.performClick()
        // Confirming with nothing drawn only warns and starts nothing.
        assertEquals("未编辑", ShadowToast.getTextOfLatestToast())

        val graffiti = activity.binding.graffiti
        touch(graffiti, 0f to graffiti.height / 2f, graffiti.width.toFloat() to graffiti.height / 2f)
        confirm.performClick()
        waitFor { activity.isFinishing }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PsSaveActivity::class.java.name, started.component!!.className)
        val cached = File(started.getStringExtra("Picture")!!)
        assertTrue(cached.path.startsWith(App.getContext().tempCachePath))
        val saved = cached.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(200, saved.width)
        // The stroke across the view's middle lands on the picture's centre row, 50; row 5 stays
        // white.
        assertEquals(Color.rgb(0, 255, 255), saved.getPixel(100, 50))
        assertEquals(Color.WHITE, saved.getPixel(100, 5))
        assertEquals(saved.getPixel(100, 50), SharedImages.result!!.getPixel(100, 50))
    }
}
