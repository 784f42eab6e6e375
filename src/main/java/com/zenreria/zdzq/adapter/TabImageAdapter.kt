/*
 * Shows each ItemModel as a single image in item_tab_image, loaded by Glide from the item's image
 * field with no placeholder.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.entity.ItemModel

class TabImageAdapter : BaseQuickAdapter<ItemModel, BaseViewHolder>(R.layout.item_tab_image) {
    override fun convert(baseViewHolder: BaseViewHolder, item: ItemModel) {
        Glide.with(context).load(item.image).into(baseViewHolder.getView(R.id.imageView) as ImageView)
    }

}
