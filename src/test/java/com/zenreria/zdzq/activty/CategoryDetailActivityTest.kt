/*
 * Drives the real launch path. It resolves the launcher activity from the package manager, then
 * compares the tabs with WallpaperCatalog and the first tab's grid with the first category.
 * Tapping an image must start ImagePreviewActivity with the whole category and the tapped
 * position.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.gallery.WallpaperCatalog
import com.fdepsiji.njdy.qysvfgosqr.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as Android would, through its launcher intent, and prints what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class CategoryDetailActivityTest {

    @Test
    fun launchShowsOneTabPerCategoryAndATapOpensThePreview() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent comes from the manifest, so the test fails if CategoryDetailActivity
        // stops being the launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()

        // The cast requires that the launched activity is CategoryDetailActivity.
        val binding = (activity as CategoryDetailActivity).binding
        val titles = (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() }
        // The first fragment is taken as the first tab's page, and its RecyclerView as that tab's
        // grid.
        val grid = activity.supportFragmentManager.fragments.first().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        println("Tabs: " + titles.joinToString(" | "))
        println("First tab's grid: ${grid.adapter!!.itemCount} images")

        val categories = WallpaperCatalog.instance.categories
        assertEquals(categories.map { it.title }, titles)
        assertEquals(categories[0].childs.size, grid.adapter!!.itemCount)

        // The grid is laid out at a fixed 1080 × 4000 so view holders get bound. Without that,
        // findViewHolderForAdapterPosition has nothing to return.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 4000)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, started.component!!.className)
        // The preview receives every image URL of the category, in order, along with the tapped
        // index 1.
        assertEquals(categories[0].childs.map { it.image }, started.getStringArrayListExtra("extra_images"))
        assertEquals(1, started.getIntExtra("extra_position", -1))
    }
}
