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
import com.zenreria.zdzq.entity.DataModel
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration

import app.gallery.SearchRepository

import kotlin.concurrent.thread

import util.DensityUtil

class SearchResultActivity : AdActivity<ActivitySearchResultBinding>() {

    private var keyword = ""
    private lateinit var adapter: MoreAdapter
    private var searching = false
    private var clickedPosition = -1
    private var page = 0
    private var searches = 0
    private var selectedPosition = -1

    private fun openArticle() {
        val item = adapter.getItem(clickedPosition) as DataModel
        ArticleDetailActivity.start(mContext, item.title, item.content, item.img)
        clickedPosition = -1
    }

    private fun onBack(view: View) {
        finish()
    }

    private fun onKey(binding: ActivitySearchResultBinding, view: View, i: Int, keyEvent: KeyEvent): Boolean {
        // Enter key released
        if (i == 66 && keyEvent.action == 1) {
            keyword = binding.etInput.text.toString()
            if (keyword.isEmpty()) {
                Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show()
            } else {
                searching = true
                page = 0
                this.search()
            }
            return true
        }
        return false
    }

    private fun onItemClick(i: Int) {
        clickedPosition = i
        selectedPosition = -1
        showAd()
    }

    private fun search(flag: Boolean = true) {
        if (keyword.isEmpty()) {
            return
        }
        if (flag) {
            showLoading("搜索中")
        }
        val search = ++searches
        thread(block = object : () -> Unit {
            private fun fetchAndShow() {
                val list = SearchRepository.search(keyword)
                this@SearchResultActivity.runOnUiThread {
                    val activity = this@SearchResultActivity
                    // 之后又搜索过，这次的结果已过时
                    if (search != activity.searches) return@runOnUiThread
                    if (activity.page == 0) {
                        if (flag) {
                            activity.dismissLoading()
                        }
                        activity.adapter.setList(list)
                        if (list.isNotEmpty()) {
                            activity.binding.recyclerCopywriters.scrollToPosition(0)
                        }
                    } else {
                        activity.adapter.addData(list)
                    }
                    activity.page++
                }
            }
            override fun invoke() {
                fetchAndShow()
            }
        })
    }

    override fun initView() {
        val binding = this.binding
        binding.imgBack.setOnClickListener { onBack(it) }
        binding.etInput.setText(keyword)
        binding.etInput.setOnKeyListener { view, i, keyEvent -> onKey(binding, view, i, keyEvent) }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(charSequence: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence != null && charSequence.isEmpty()) {
                    if (adapter.itemCount > 0) {
                        adapter.setList(arrayListOf())
                    }
                }
            }
        })
        adapter = MoreAdapter(arrayListOf())
        adapter.setOnItemClickListener { adapter, view, i -> onItemClick(i) }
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
            binding.tl.post {
                openArticle()
            }
        }
    }
}
