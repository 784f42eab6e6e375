/*
 * Binds each image address string to a rounded image view through Glide, and tapping the image
 * asks the hosting ImagePreviewActivity to set that image as wallpaper.
 */
package com.zenreria.zdzq.activty

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fdepsiji.njdy.qysvfgosqr.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class ImagePreviewAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_preview) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val previewImage = holder.getView<QMUIRadiusImageView2>(R.id.previewImage)
        // The same error image shows while loading and on failure; a host other than
        // ImagePreviewActivity makes taps do nothing.
        Glide.with(context)
            .load(item)
            .placeholder(R.mipmap.error)
            .error(R.mipmap.error)
            .into(previewImage)
        // 添加点击监听器
        previewImage.setOnClickListener {
            // 调用请求设置壁纸方法
            (context as? ImagePreviewActivity)?.requestSetWallpaper(item)
        }

    }
}
