package com.zenreria.zdzq.adapter

import com.zenreria.zdzq.entity.Video
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

class ItemTypeSelector : BaseMultiTypeDelegate<Video>() {
    // Alternates between the two item layouts by position
    override fun getItemType(data: List<Video>, position: Int): Int {
        return when (position%2) {
            0 -> 1
            1 -> 2
            else -> 0
        }
    }
}
