/*
 * Gives a ViewPager2 one CategoryTabFragment per category, created when the pager asks for that
 * page.
 */
package com.zenreria.zdzq.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenreria.zdzq.entity.ItemModel
import com.zenreria.zdzq.fragment.CategoryTabFragment

class CategoryPagerAdapter(
    activity: FragmentActivity,
    private val categories: List<ItemModel>
) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        // Page positions index the list directly, so each fragment gets only its own category's
        // title.
        return CategoryTabFragment.newInstance(categories[position].title)
    }

    override fun getItemCount(): Int = categories.size
}
