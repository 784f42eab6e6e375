/*
 * Exercises SearchResultActivity's keyword search over its article list and the step into
 * ArticleDetailActivity. search types the keyword and sends an Enter press and release, which
 * start a search. Results are read from the BaseQuickAdapter's data once waitFor sees them. The
 * third test covers the loading dialog and the adapter's empty view, and the last one opens an
 * article.
 */
package com.zenreria.zdzq.activty

import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.entity.DataModel
import com.zenreria.zdzq.pngFile
import com.zenreria.zdzq.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchResultActivityTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit builds a new test object for each test, so each test gets its own freshly set up
     * activity.
     */
    private val activity = Robolectric.buildActivity(SearchResultActivity::class.java).setup().get()
    private val binding = activity.binding
    /**
     * A getter, so each read sees the adapter the list holds at that moment.
     */
    private val results get() = binding.recyclerCopywriters.adapter as BaseQuickAdapter<*, *>

    private fun search(keyword: String) {
        binding.etInput.setText(keyword)
        binding.etInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        binding.etInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun aKeywordListsTheArticlesWhoseTitleHoldsIt() {
        search("天")
        waitFor { results.data.isNotEmpty() }

        // Only titles containing the keyword are listed, in the list's own order.
        assertEquals(listOf("逆天奇案", "惊天大贼王"), results.data.map { (it as DataModel).title })
        assertEquals(3, (binding.recyclerCopywriters.layoutManager as GridLayoutManager).spanCount)
        val row = binding.recyclerCopywriters.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("惊天大贼王", row.findViewById<TextView>(R.id.title).text.toString())

        // Clearing the text is expected to empty the results straight away, without Enter.
        binding.etInput.setText("")
        assertEquals(0, results.data.size)
    }

    @Test
    fun aSecondSearchBeforeTheFirstRepliesShowsOnlyItsOwnResults() {
        search("天")
        Thread.sleep(200) // the first reply waits for the main thread
        // The second reply must replace, not merge with, the late first one.
        search("黑金")
        waitFor { results.data.any { (it as DataModel).title == "黑金" } }

        assertEquals(listOf("黑金"), results.data.map { (it as DataModel).title })
        // Both requests have ended, so the loading dialog must be hidden.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anEmptyKeywordOrNoMatchShowsWhy() {
        search("")
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast())

        search("不存在的片名")
        val loading = ShadowDialog.getLatestDialog()
        waitFor { !loading.isShowing }
        assertEquals(0, results.data.size)
        // The adapter's empty layout is the list's first child, and its message is that layout's
        // first child.
        val empty = (binding.recyclerCopywriters.getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals("暂无数据", empty.text.toString())
    }

    @Test
    fun aTapOpensTheArticleWithItsTitleImageAndContent() {
        search("黑金")
        waitFor { results.data.size == 1 }
        binding.recyclerCopywriters.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        val started = shadowOf(activity).nextStartedActivity
        val item = results.data[0] as DataModel
        assertEquals(ArticleDetailActivity::class.java.name, started.component!!.className)
        assertEquals(item.img, started.getStringExtra(ArticleDetailActivity.EXTRA_IMG))

        val image = pngFile(folder.root, "cover.png", 30, 20, 0xFF00FF00.toInt())
        // The image extra is swapped for a local file so the cover can load without a network;
        // title and content still come from the intent the tap built.
        val article = Robolectric.buildActivity(ArticleDetailActivity::class.java,
            Intent(started).putExtra(ArticleDetailActivity.EXTRA_IMG, image)).setup().get()
        assertEquals("黑金", article.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(item.content, article.findViewById<TextView>(R.id.tv_content).text.toString())
        waitFor { article.findViewById<ImageView>(R.id.iv_image).drawable != null }
    }
}
