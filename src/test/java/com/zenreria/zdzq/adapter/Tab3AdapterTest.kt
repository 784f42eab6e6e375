package com.zenreria.zdzq.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

@RunWith(RobolectricTestRunner::class)
class Tab3AdapterTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun videosAlternateTheTwoLayoutsWithTitleImageAndRating() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val image = pngFile(folder.root, "cover.png", 16, 9, 0xFFFF8800.toInt())
        val adapter = Tab3Adapter()
        list.adapter = adapter
        adapter.setList(listOf("一", "二", "三").map { Video(it, image, "", "", "", Video.TYPE1) })
        list.measure(0, 0)
        list.layout(0, 0, 480, 2000)

        assertEquals(listOf(1, 2, 1), (0..2).map { adapter.getItemViewType(it) })
        (0..2).forEach { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            assertEquals(listOf("一", "二", "三")[position], row.findViewById<TextView>(R.id.tv1).text.toString())
            val stars = row.findViewById<RecyclerView>(if (position % 2 == 0) R.id.rv1 else R.id.rv2).adapter!!.itemCount
            assertTrue(stars in 3..5)
            assertEquals((stars * 2).toString(), row.findViewById<TextView>(R.id.ratingnum).text.toString())
            waitFor { (row.findViewById<ImageView>(R.id.iv1).drawable?.intrinsicWidth ?: 0) > 1 }
        }
    }
}
