/*
 * Shows keyword search results in a three-column grid and opens a tapped result only after an ad
 * closes. Pressing Enter stores the keyword and starts a background search. The results come back
 * on the UI thread, where a counter drops replies from older searches and page decides whether the
 * list is replaced or extended. A tap records its position and shows the ad, and onAdClosed uses
 * that position to open the article. Clearing the input empties the list.
 */
package com.zenreria.zdzq.activty

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.app.main.res.R

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.MoreAdapter
import com.zenreria.zdzq.databinding.ActivitySearchResultBinding
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration

import app.gallery.SearchRepository

import kotlin.concurrent.thread

import util.DensityUtil

class SearchResultActivity : AdActivity<ActivitySearchResultBinding>() {

    private var keyword = ""
    private lateinit var adapter: MoreAdapter
    private var searching = false
    /**
     * -1 means no article is waiting to open; onItemClick sets it and onAdClosed reads it.
     */
    private var clickedPosition = -1
    /**
     * At 0 the next delivered result replaces the list. Each delivery increments it, so later
     * deliveries append.
     */
    private var page = 0
    /**
     * Counts started searches; each thread keeps its own number and delivers only while it still
     * matches.
     */
    private var searches = 0
    private var selectedPosition = -1

    private fun openArticle() {
        val item = adapter.getItem(clickedPosition)
        ArticleDetailActivity.start(mContext, item.title, item.content, item.img)
        // Reset so a later ad close does not reopen the same article.
        clickedPosition = -1
    }

    private fun onBack(view: View) {
        finish()
    }

    private fun onKey(binding: ActivitySearchResultBinding, view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Enter key released
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP) {
            keyword = binding.etInput.text.toString()
            if (keyword.isEmpty()) {
                Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show()
            } else {
                searching = true
                // Forces the first result for the new keyword to replace the old list instead of
                // appending to it.
                page = 0
                this.search()
            }
            return true
        }
        return false
    }

    private fun onItemClick(position: Int) {
        clickedPosition = position
        selectedPosition = -1
        showAd()
    }

    /**
     * flag decides whether the loading dialog is shown and dismissed. initView calls this while
     * keyword is still empty, so that call returns at once.
     */
    private fun search(flag: Boolean = true) {
        if (keyword.isEmpty()) {
            return
        }
        if (flag) {
            showLoading("搜索中")
        }
        // For example, two Enter presses take numbers 1 and 2; if reply 1 arrives after search 2
        // started, 1 != 2 and it is dropped.
        val search = ++searches
        thread(block = object : () -> Unit {
            private fun fetchAndShow() {
                val list = SearchRepository.search(keyword)
                // The adapter and views are only touched on the main thread.
                runOnUiThread {
                    // 之后又搜索过，这次的结果已过时
                    if (search != searches) return@runOnUiThread
                    if (page == 0) {
                        if (flag) {
                            dismissLoading()
                        }
                        adapter.setList(list)
                        if (list.isNotEmpty()) {
                            binding.recyclerCopywriters.scrollToPosition(0)
                        }
                    } else {
                        adapter.addData(list)
                    }
                    page++
                }
            }
            override fun invoke() {
                fetchAndShow()
            }
        })
    }

    override fun initView() {
        binding.imgBack.setOnClickListener { onBack(it) }
        binding.etInput.setText(keyword)
        binding.etInput.setOnKeyListener { view, keyCode, keyEvent -> onKey(binding, view, keyCode, keyEvent) }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(charSequence: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence != null && charSequence.isEmpty()) {
                    // Skips the reset when the list is already empty.
                    if (adapter.itemCount > 0) {
                        adapter.setList(arrayListOf())
                    }
                }
            }
        })
        adapter = MoreAdapter(arrayListOf())
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(position) }
        binding.recyclerCopywriters.layoutManager = GridLayoutManager(mContext, 3)
        binding.recyclerCopywriters.addItemDecoration(
            GridSpaceItemDecoration(3, DensityUtil.dp2px(mContext, 14), DensityUtil.dp2px(mContext, 13))
        )
        binding.recyclerCopywriters.adapter = adapter
        adapter.setEmptyView(R.layout.layout_no_data)
        this.search()
        showBanner(binding.bannerView, binding.bannerView2)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        if (clickedPosition >= 0) {
            // Posts openArticle to the view's queue instead of running it inside the ad callback.
            binding.tl.post {
                openArticle()
            }
        }
    }
}
