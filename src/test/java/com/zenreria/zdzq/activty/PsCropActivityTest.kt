/*
 * Tests PsCropActivity. A "Picture" URI extra is loaded and cropped to the checked preset, and the
 * result goes to SharedImages.result and PsSaveActivity. Without that extra it crops
 * SharedImages.image in place and finishes with RESULT_OK. A bad URI gives an error toast, and
 * nothing to crop closes the screen.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent
import app.gallery.SharedImages
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.bitmap
import com.zenreria.zdzq.pngFile
import com.zenreria.zdzq.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class PsCropActivityTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun clear() {
        SharedImages.image = null
        SharedImages.result = null
    }

    private fun start(picture: String?): PsCropActivity {
        // Picture may be null, which makes the activity work on SharedImages.image instead.
        val intent = Intent(RuntimeEnvironment.getApplication(), PsCropActivity::class.java).putExtra("Picture", picture)
        return Robolectric.buildActivity(PsCropActivity::class.java, intent).setup().get()
    }

    @Test
    fun eachPresetCropsToItsRatioAndTheCropGoesToTheSaveScreen() {
        val activity = start(pngFile(folder.root, "p.png", 300, 200, 0xFF112233.toInt()))
        waitFor { activity.binding.cropImage.drawable != null }

        // Each preset crops the 300 × 200 picture to the largest area of its ratio. 2 is square
        // (200 × 200). 3 is 4:3 (200 × 4 / 3 = 266.7, kept as 267). 4 is 4:5 (160 × 200). 6 is 2:1
        // (300 × 150). Presets 1 and 5 keep 300 × 200.
        val expected = mapOf(
            R.id.rb_crop1 to (300 to 200), R.id.rb_crop2 to (200 to 200), R.id.rb_crop3 to (267 to 200),
            R.id.rb_crop4 to (160 to 200), R.id.rb_crop5 to (300 to 200), R.id.rb_crop6 to (300 to 150))
        expected.forEach { (preset, size) ->
            activity.binding.rgCrop.check(preset)
            activity.binding.topBar.saveView.performClick()
            waitFor { SharedImages.result != null }

            assertEquals(size, SharedImages.result!!.width to SharedImages.result!!.height)
            // Each save starts PsSaveActivity, and nextStartedActivity also consumes it before the
            // next preset.
            assertEquals(PsSaveActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // Clearing the result makes the next waitFor wait for the new crop, not the previous
            // one.
            SharedImages.result = null
        }
    }

    @Test
    fun withoutAPictureItCropsTheSharedImageInPlace() {
        // A 100 × 40 picture cropped square becomes 40 × 40.
        SharedImages.image = bitmap(100, 40, 0xFF445566.toInt())
        val activity = start(null)
        waitFor { activity.binding.cropImage.drawable != null }

        activity.binding.rgCrop.check(R.id.rb_crop2)
        activity.binding.topBar.saveView.performClick()
        waitFor { activity.isFinishing }

        assertEquals(40 to 40, SharedImages.image!!.width to SharedImages.image!!.height)
        // In this mode the cropped picture replaces SharedImages.image and the activity finishes
        // with RESULT_OK instead of opening the save screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aPictureThatFailsToLoadShowsAnError() {
        start(folder.root.toURI().toString() + "missing.png")
        // A URI that points to no file ends in the 图片错误 toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "图片错误" }
    }

    @Test
    fun withNothingToCropTheScreenCloses() {
        // With no Picture extra and no shared image, the screen finishes during setup.
        assertTrue(start(null).isFinishing)
    }
}
