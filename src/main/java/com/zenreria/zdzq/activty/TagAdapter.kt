/*
 * Shows a list of strings as rows, one item_tag layout per string.
 */
package com.zenreria.zdzq.activty

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fdepsiji.njdy.qysvfgosqr.R

class TagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Each item string is shown unchanged as the row's tag text.
        holder.setText(R.id.tv_tag_name, item)
    }
}
