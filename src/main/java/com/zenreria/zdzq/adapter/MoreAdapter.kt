/*
 * Binds each DataModel of the given list to an item_more row: title and type as text, and the img
 * field loaded by Glide into the rounded image view.
 */
package com.zenreria.zdzq.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fdepsiji.njdy.qysvfgosqr.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.zenreria.zdzq.entity.DataModel

/**
 * Search results: each article's image, title and type.
 */
class MoreAdapter(data: MutableList<DataModel>) : BaseQuickAdapter<DataModel, BaseViewHolder>(R.layout.item_more, data) {

    override fun convert(holder: BaseViewHolder, item: DataModel) {
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.type, item.type)
        Glide.with(context).load(item.img).into(holder.getView<QMUIRadiusImageView2>(R.id.img))
    }
}
