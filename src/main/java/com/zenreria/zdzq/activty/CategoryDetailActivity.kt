/*
 * Launcher screen: sets the top bar title, then fills the pager with one page per WallpaperCatalog
 * category and links the tabs to it.
 */
package com.zenreria.zdzq.activty

import app.gallery.WallpaperCatalog
import com.fdepsiji.njdy.qysvfgosqr.R
import com.google.android.material.tabs.TabLayoutMediator
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.CategoryPagerAdapter
import com.zenreria.zdzq.databinding.ActivityCategoryDetailBinding

/**
 * The launcher: one tab per wallpaper category, each with its image grid.
 */
class CategoryDetailActivity : AdActivity<ActivityCategoryDetailBinding>() {

    override fun initView() {
        binding.topbar.setTitle(R.string.app_name)
        val categories = WallpaperCatalog.instance.categories
        binding.viewPager.adapter = CategoryPagerAdapter(this, categories)
        // Tab labels come from the same categories list given to the adapter, so tab position and
        // page position name the same category. The adapter must be set before attach().
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = categories[position].title
        }.attach()
    }
}
