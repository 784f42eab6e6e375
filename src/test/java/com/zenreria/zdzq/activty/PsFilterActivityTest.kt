/*
 * Drives PsFilterActivity under Robolectric with a one-colour picture and checks the filter list,
 * the filtered pixels, the hold-to-compare view, saving and the two history buttons. start waits
 * for the image view's drawable. tapFilter clicks a cell found through item and waits until the
 * image view reports the new filter. shownPixel reads one pixel of what is shown. SharedImages
 * carries bitmaps between screens and outlives an activity, so clear resets it after every test.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.gallery.SharedImages
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.bitmap
import com.zenreria.zdzq.pngFile
import com.zenreria.zdzq.waitFor
import filter.FilterType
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

@RunWith(RobolectricTestRunner::class)
class PsFilterActivityTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Mid-range channels leave room both ways: a warm filter must push red above 96 and blue below
     * 32, and a cool one the reverse.
     */
    private val colour = Color.rgb(96, 64, 32)

    @After
    fun clear() {
        SharedImages.image = null
        SharedImages.result = null
    }

    private fun start(picture: String?): PsFilterActivity {
        // A null Picture makes the screen take its picture from SharedImages.image, which the
        // second test relies on.
        val intent = Intent(RuntimeEnvironment.getApplication(), PsFilterActivity::class.java).putExtra("Picture", picture)
        val activity = Robolectric.buildActivity(PsFilterActivity::class.java, intent).setup().get()
        waitFor { activity.binding.magicImage.drawable != null }
        return activity
    }

    private fun PsFilterActivity.item(position: Int): View {
        binding.recyclerFilter.scrollToPosition(position)
        // RecyclerView binds a holder only on a later layout pass, so after scrolling the lookup
        // is retried until the position has one.
        waitFor { binding.recyclerFilter.findViewHolderForAdapterPosition(position) != null }
        return binding.recyclerFilter.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun PsFilterActivity.tapFilter(position: Int, filter: FilterType) {
        item(position).performClick()
        waitFor { binding.magicImage.filterType == filter }
    }

    /**
     * The picture is one colour, so pixel (2, 2) of the 20 x 10 bitmap stands for all of it.
     */
    private fun PsFilterActivity.shownPixel() = (binding.magicImage.drawable as BitmapDrawable).bitmap.getPixel(2, 2)

    @Test
    fun filtersApplyAndTheSavedPictureCanBeUndoneAndRedone() {
        val activity = start(pngFile(folder.root, "p.png", 20, 10, colour))
        val cells = (0 until 5).map { activity.item(it) }
        assertEquals(listOf("原图", "暖色", "冷色", "怀旧", "黑白"), cells.map { it.findViewById<TextView>(R.id.tv_item).text.toString() })
        // every cell shows the picture, though the list was bound before the picture had loaded
        assertTrue(cells.all { (it.findViewById<ImageView>(R.id.iv_item).drawable as? BitmapDrawable)?.bitmap === SharedImages.image })

        activity.tapFilter(1, FilterType.WARM)
        assertTrue(Color.red(activity.shownPixel()) > 96 && Color.blue(activity.shownPixel()) < 32)

        activity.tapFilter(4, FilterType.MONO)
        val mono = activity.shownPixel()
        assertTrue(Color.red(mono) == Color.green(mono) && Color.green(mono) == Color.blue(mono))

        val compare = activity.binding.qibContrast
        // The unfiltered original shows only while qibContrast is pressed; lifting the press hides
        // it again.
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(View.VISIBLE, activity.binding.imageOriginal.visibility)
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(View.GONE, activity.binding.imageOriginal.visibility)

        activity.binding.topBar.saveView.performClick()
        waitFor { SharedImages.result != null }
        assertEquals(mono, SharedImages.result!!.getPixel(2, 2))
        assertEquals(PsSaveActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Here qibRedo brings back the unfiltered colour and qibUndo then brings back the mono
        // result, so the two buttons step between those states.
        activity.binding.qibRedo.performClick()
        assertEquals(colour, activity.shownPixel())
        activity.binding.qibUndo.performClick()
        assertEquals(mono, activity.shownPixel())
    }

    @Test
    fun withoutAPictureTheFilteredImageGoesBackIntoSharedImages() {
        SharedImages.image = bitmap(20, 10, colour)
        val activity = start(null)

        activity.tapFilter(2, FilterType.COOL)
        activity.binding.topBar.saveView.performClick()
        // Without a Picture, saving is expected to finish the screen with RESULT_OK instead of
        // opening the save screen.
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val cool = SharedImages.image!!.getPixel(2, 2)
        assertTrue(Color.red(cool) < 96 && Color.blue(cool) > 32)
    }
}
