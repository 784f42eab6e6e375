/*
 * Checks CrossfadeDrawable through two recording drawables. setProgress clamps progress to 0..1
 * and splits alpha between the first and second drawable. Without a second drawable it tints the
 * first one instead. Replaced drawables take on the bounds already set.
 */
package app.drawable

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrossfadeDrawableTest {

    /**
     * Stores the tint's default colour and the alpha instead of applying them, so the test can
     * read what CrossfadeDrawable passed down.
     */
    private class Recorder : ColorDrawable(Color.WHITE) {
        var tint: Int? = null
        var recordedAlpha: Int? = null
        override fun setTintList(tint: ColorStateList?) {
            this.tint = tint?.defaultColor
        }
        override fun setAlpha(alpha: Int) {
            recordedAlpha = alpha
        }
    }

    @Test
    fun progressIsClampedAndSplitsTheAlpha() {
        val first = Recorder()
        val second = Recorder()
        val drawable = CrossfadeDrawable(first, second, true)

        drawable.setProgress(0.5f, Color.BLACK)
        // At progress 0.5 the two alphas add up to 255: the first gets 127 and the second 128.
        assertEquals(127, first.recordedAlpha)
        assertEquals(128, second.recordedAlpha)

        // Progress above 1 is clamped to 1, so the first drawable is fully hidden and the second
        // fully shown.
        drawable.setProgress(3f, Color.BLACK)
        assertEquals(0, first.recordedAlpha)
        assertEquals(255, second.recordedAlpha)

        // Progress below 0 is clamped to 0, which gives the reverse split.
        drawable.setProgress(-1f, Color.BLACK)
        assertEquals(255, first.recordedAlpha)
        assertEquals(0, second.recordedAlpha)
    }

    @Test
    fun withoutASecondDrawableTheTintBlendsTheColoursByProgress() {
        val first = Recorder()
        val drawable = CrossfadeDrawable(first, null, true)

        drawable.setProgress(0.5f, Color.GREEN)
        // With a null second drawable, the colour passed to setProgress reaches the first drawable
        // as its tint.
        assertEquals(Color.GREEN, first.tint)

        val replacement = Recorder()
        drawable.replaceFirstDrawable(replacement, Color.RED, Color.BLUE)
        // RED and BLUE are blended at the stored progress of 0.5, so the red and blue channels
        // each come out as 0x7F (255 × 0.5 = 127.5, shown as 127) and green stays 0.
        assertEquals(0xFF7F007F.toInt(), replacement.tint)
    }

    @Test
    fun replacedDrawablesTakeTheBoundsAlreadyLaidOut() {
        val drawable = CrossfadeDrawable(Recorder(), Recorder(), true)
        drawable.setBounds(0, 0, 40, 30)

        val first = Recorder()
        val second = Recorder()
        drawable.replaceDrawables(first, second)
        // Drawables swapped in after setBounds receive the same 40 × 30 bounds.
        assertEquals(Rect(0, 0, 40, 30), first.bounds)
        assertEquals(Rect(0, 0, 40, 30), second.bounds)

        val only = Recorder()
        drawable.replaceFirstDrawable(only, Color.RED, Color.BLUE)
        assertEquals(Rect(0, 0, 40, 30), only.bounds)
    }
}
