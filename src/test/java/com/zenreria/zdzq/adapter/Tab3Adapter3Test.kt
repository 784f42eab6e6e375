package com.zenreria.zdzq.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.doris.media.picker.model.MediaModel
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.pngFile
import com.zenreria.zdzq.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class Tab3Adapter3Test {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun listsMediaFilesByNameWithTheirImage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val paths = listOf("sea.png", "hill.png").map { File(URI(pngFile(folder.root, it, 16, 16, 0xFF0000FF.toInt()))).path }
        val adapter = Tab3Adapter3()
        list.adapter = adapter
        adapter.setList(paths.map { MediaModel(it, File(it).name) })
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)

        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("sea.png", "hill.png"), rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        waitFor { rows.all { it.findViewById<ImageView>(R.id.iv_file).drawable != null } }
    }
}
