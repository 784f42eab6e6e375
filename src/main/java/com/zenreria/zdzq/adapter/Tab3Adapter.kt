/*
 * Binds Video items into two row layouts that ItemTypeSelector picks by position: even positions
 * get type 1 (item_r1) and odd positions get type 2 (item_r2). Both types load the item image with
 * a placeholder and set the title. Both also fill a nested horizontal list with a new
 * RatingAdapter holding SharedImages.getRatingList(). The two types differ only in the nested
 * RecyclerView id (rv1 or rv2) and in whether the adapter or the layout manager is set first.
 */
package com.zenreria.zdzq.adapter

import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.SharedImages
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.entity.Video

class Tab3Adapter : BaseDelegateMultiAdapter<Video, BaseViewHolder>()  {
    init {
        // The delegate must be set before getMultiTypeDelegate() is called, or run is skipped and
        // no layouts are registered.
        setMultiTypeDelegate(ItemTypeSelector())
        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_r1)
            addItemType(2, R.layout.item_r2)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Video) {
        if (helper.itemViewType == 1){
            Glide.with(context).load(item.image).placeholder(R.mipmap.ic_empty).into(helper.getView(R.id.iv1) as ImageView)
            helper.setText(R.id.tv1,item.title)
            // A fresh adapter is made on every bind, so a recycled row never keeps the previous
            // item's ratings.
            val ratingAdapter = RatingAdapter()
            helper.getView<RecyclerView>(R.id.rv1)?.let {
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = ratingAdapter
            }
            val ratings = SharedImages.getRatingList()
            ratingAdapter.setList(ratings)
            // The count shown is twice the list size: for example, 3 ratings display as "6".
            helper.setText(R.id.ratingnum,(ratings.size*2).toString())
        }else if (helper.itemViewType==2){
            Glide.with(context).load(item.image).placeholder(R.mipmap.ic_empty).into(helper.getView(R.id.iv1) as ImageView)
            helper.setText(R.id.tv1,item.title)
            val ratingAdapter = RatingAdapter()
            val ratings = SharedImages.getRatingList()
            ratingAdapter.setList(ratings)
            helper.setText(R.id.ratingnum,(ratings.size*2).toString())
            helper.getView<RecyclerView>(R.id.rv2)?.let {
                it.adapter = ratingAdapter
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Logs how many ratings the nested adapter holds after each type-2 bind.
                Log.i("8989", "convert: ${ratingAdapter.itemCount}")
            }
        }
    }

}
