/*
 * Tests PsAdjustActivity, which edits SharedImages.image. slide drags the seek bar to a fraction
 * of its track and reads back the label and a pixel. The adjustments tested are brightness,
 * contrast, exposure, saturation, hue and sharpening. Saving with no change is refused, while
 * saving after a change puts the result in SharedImages.result and opens PsSaveActivity.
 */
package com.zenreria.zdzq.activty

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import app.gallery.SharedImages
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.bitmap
import com.zenreria.zdzq.touch
import com.zenreria.zdzq.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PsAdjustActivityTest {

    /**
     * A mid-dark orange-brown, so every channel has room to move both up and down.
     */
    private val colour = Color.rgb(96, 64, 32)

    /**
     * SharedImages is a process-wide object, so both pictures are cleared to keep them from
     * leaking into the next test.
     */
    @After
    fun clear() {
        SharedImages.image = null
        SharedImages.result = null
    }

    /**
     * The activity reads SharedImages.image, so callers set it before start. The wait covers the
     * picture being shown asynchronously.
     */
    private fun start(): PsAdjustActivity {
        val activity = Robolectric.buildActivity(PsAdjustActivity::class.java).setup().get()
        waitFor { activity.binding.magicImage.drawable != null }
        return activity
    }

    /** Slides to the fraction of the slider's width; gives the slider's text and the shown picture's pixel. */
    private fun slide(activity: PsAdjustActivity, fraction: Float, x: Int = 0): Pair<String, Int> {
        val bar = activity.binding.twoLineSeekBar
        // Position is left padding plus the fraction of the track between the paddings. Fraction 0
        // hits the minimum and 1 the maximum.
        val at = bar.paddingLeft + fraction * (bar.width - bar.paddingLeft - bar.paddingRight)
        // A down and an up at the same point, with no move in between, set the value.
        touch(bar, at to 10f, at to 10f)
        val shown = (activity.binding.magicImage.drawable as BitmapDrawable).bitmap
        // Row 5 lies in the 10 pixel high test pictures.
        return activity.binding.tvAdjust.text.toString() to shown.getPixel(x, 5)
    }

    @Test
    fun eachAdjustmentHasItsRangeAndChangesThePixels() {
        SharedImages.image = bitmap(20, 10, colour)
        // Expected pixels at +100. Brightness adds 128 to each channel (96 + 128 = 224, 64 + 128 =
        // 192, 32 + 128 = 160). Contrast gives black. Exposure gives 255, 255, 128. Saturation
        // raises red above 96 and lowers blue below 32.
        val checks = mapOf<Int, (Int) -> Boolean>(
            R.id.rb_adjust_brightness to { it == Color.rgb(224, 192, 160) },
            R.id.rb_adjust_contrast to { it == Color.BLACK },
            R.id.rb_adjust_exposure to { it == Color.rgb(255, 255, 128) },
            R.id.rb_adjust_saturation to { Color.red(it) > 96 && Color.blue(it) < 32 },
        )
        checks.forEach { (mode, changed) ->
            val activity = start()
            activity.binding.rgAdjust.check(mode)
            // These four modes run from -100 to 100, and the label shows one decimal.
            assertEquals("-100.0", slide(activity, 0f).first)
            val (text, pixel) = slide(activity, 1f)
            assertEquals("100.0", text)
            assertTrue("mode $mode gave ${Integer.toHexString(pixel)}", changed(pixel))
        }

        val hue = start()
        hue.binding.rgAdjust.check(R.id.rb_adjust_hue)
        // Hue runs from 0 to 360 instead.
        assertEquals("0.0", slide(hue, 0f).first)
        assertEquals("360.0", slide(hue, 1f).first)
        val (text, pixel) = slide(hue, 0.5f)
        assertEquals("180.0", text)
        // At 180 the orange test colour turns so that blue exceeds red.
        assertTrue(Color.blue(pixel) > Color.red(pixel))
    }

    @Test
    fun sharpeningRaisesTheEdge() {
        // The left half (x < 10) is dark grey 64 and the right half is light grey 192, so the edge
        // lies between x = 9 and x = 10.
        SharedImages.image = bitmap(20, 10, Color.rgb(64, 64, 64), Color.rgb(192, 192, 192))
        val activity = start()
        activity.binding.rgAdjust.check(R.id.rb_adjust_sharpening)
        // Full sharpening pushes the pixel just left of the edge to black and the one just right
        // to white.
        assertEquals(Color.BLACK, slide(activity, 1f, x = 9).second)
        assertEquals(Color.WHITE, slide(activity, 1f, x = 10).second)
    }

    @Test
    fun confirmHandsTheAdjustedPictureToTheSaveScreen() {
        SharedImages.image = bitmap(20, 10, colour)
        val activity = start()
        activity.binding.topBar.saveView.performClick()
        // Saving before any adjustment is refused with this toast.
        assertEquals("图片未编辑，无需保存", ShadowToast.getTextOfLatestToast())

        slide(activity, 1f)
        activity.binding.topBar.saveView.performClick()
        // The adjusted picture is produced asynchronously.
        waitFor { SharedImages.result != null }

        // The saved picture keeps the brightness +100 colour and the source width of 20.
        assertEquals(Color.rgb(224, 192, 160), SharedImages.result!!.getPixel(3, 3))
        assertEquals(20, SharedImages.result!!.width)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PsSaveActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
