/*
 * Binds each Int of its list, used as a drawable resource id, to one star image, so the list
 * length sets the star count.
 */
package com.zenreria.zdzq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fdepsiji.njdy.qysvfgosqr.R

/**
 * A row of rating stars, one image each.
 */
class RatingAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_rating) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.iv_star, item)
    }
}
