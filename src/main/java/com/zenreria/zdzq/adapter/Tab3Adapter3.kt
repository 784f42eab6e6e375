/*
 * Lists MediaModel entries in item_file rows, showing each entry's name and loading the image at
 * its path through Glide with no placeholder.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.doris.media.picker.model.MediaModel
import com.fdepsiji.njdy.qysvfgosqr.R

class Tab3Adapter3 : BaseQuickAdapter<MediaModel, BaseViewHolder>(R.layout.item_file) {

    override fun convert(holder: BaseViewHolder, item: MediaModel) {
        holder.setText(R.id.tv_name,item.name)
        Glide.with(context).load(item.path).into(holder.getView(R.id.iv_file) as ImageView)
    }

}
