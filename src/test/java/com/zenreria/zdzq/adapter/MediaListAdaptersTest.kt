/*
 * Checks two RecyclerView adapters by binding them in a plain list on a bare activity.
 * Tab3Adapter3 lists media files by name, with a picture loaded from each path. Tab3Adapter lists
 * videos in two alternating row layouts with a title, a cover, a star count and a rating. Pictures
 * arrive after binding, so the image checks wait.
 */
package com.zenreria.zdzq.adapter

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.doris.media.picker.model.MediaModel
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.entity.Video
import com.zenreria.zdzq.pngFile
import com.zenreria.zdzq.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class MediaListAdaptersTest {

    @get:Rule
    val folder = TemporaryFolder()

    /** Lays the adapter out in a list on a screen; gives the list. */
    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        // measure(0, 0) passes unspecified specs, and the fixed 480 x 2000 px layout gives room
        // for every row, so findViewHolderForAdapterPosition finds a holder for each.
        list.measure(0, 0)
        list.layout(0, 0, 480, 2000)
        return list
    }

    @Test
    fun mediaFilesAreListedByNameWithTheirImage() {
        // pngFile gives a file URI; turning it into a plain path matches what the media models
        // carry.
        val paths = listOf("sea.png", "hill.png").map { File(URI(pngFile(folder.root, it, 16, 16, 0xFF0000FF.toInt()))).path }
        val adapter = Tab3Adapter3()
        adapter.setList(paths.map { MediaModel(it, File(it).name) })
        val list = show(adapter)

        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("sea.png", "hill.png"), rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        waitFor { rows.all { it.findViewById<ImageView>(R.id.iv_file).drawable != null } }
    }

    @Test
    fun videosAlternateTheTwoLayoutsWithTitleImageAndRating() {
        val image = pngFile(folder.root, "cover.png", 16, 9, 0xFFFF8800.toInt())
        val adapter = Tab3Adapter()
        adapter.setList(listOf("一", "二", "三").map { Video(it, image, "", "", "", Video.TYPE1) })
        val list = show(adapter)

        // View types alternate 1, 2, 1 by position, and each type has its own star list: rv1 on
        // even rows, rv2 on odd ones.
        assertEquals(listOf(1, 2, 1), (0..2).map { adapter.getItemViewType(it) })
        (0..2).forEach { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            assertEquals(listOf("一", "二", "三")[position], row.findViewById<TextView>(R.id.tv1).text.toString())
            val stars = row.findViewById<RecyclerView>(if (position % 2 == 0) R.id.rv1 else R.id.rv2).adapter!!.itemCount
            assertTrue(stars in 3..5)
            // The star count is 3 to 5 and the shown rating is double it, so 4 stars read "8".
            assertEquals((stars * 2).toString(), row.findViewById<TextView>(R.id.ratingnum).text.toString())
            // the loaded picture, not the blank placeholder, and no smaller than the 16 x 9 picture itself
            waitFor {
                val shown = (row.findViewById<ImageView>(R.id.iv1).drawable as? BitmapDrawable)?.bitmap
                shown != null && shown.getPixel(0, 0) == 0xFFFF8800.toInt() && shown.width >= 16 && shown.height >= 9
            }
        }
    }
}
