/*
 * Lists the filters in the order of FILTERS, each row showing its label and, as a thumbnail, the
 * current SharedImages.image. The row at checkPosition gets a white background and the others a
 * transparent one. setCheckPosition redraws only the old and new rows.
 */
package com.zenreria.zdzq.adapter

import android.graphics.Color
import android.view.View
import app.gallery.SharedImages
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fdepsiji.njdy.qysvfgosqr.R
import filter.FilterType

/**
 * The filter list of the filter screen; the checked filter is framed.
 */
class ImageFilterAdapter : BaseQuickAdapter<FilterType, BaseViewHolder>(R.layout.item_filter1, FILTERS.keys.toMutableList()) {

    /**
     * Starts at 0, the first entry, NONE.
     */
    private var checkPosition = 0

    fun getCheckPosition(): Int = checkPosition

    fun setCheckPosition(position: Int) {
        val old = checkPosition
        checkPosition = position
        // Both rows are redrawn so the old one loses its frame; picking the same row again just
        // redraws it twice.
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: FilterType) {
        holder.setText(R.id.tv_item, FILTERS[item])
        // With no shared image yet, the thumbnail is left as it was.
        SharedImages.image?.let { holder.setImageBitmap(R.id.iv_item, it) }
        val checked = getItemPosition(item) == checkPosition
        holder.getView<View>(R.id.fl_item).setBackgroundColor(if (checked) Color.WHITE else Color.TRANSPARENT)
    }

    companion object {
        /**
         * linkedMapOf keeps insertion order, so list positions follow this order: NONE is 0 and
         * MONO is 4.
         */
        private val FILTERS = linkedMapOf(
            FilterType.NONE to "原图",
            FilterType.WARM to "暖色",
            FilterType.COOL to "冷色",
            FilterType.ANTIQUE to "怀旧",
            FilterType.MONO to "黑白"
        )
    }
}
