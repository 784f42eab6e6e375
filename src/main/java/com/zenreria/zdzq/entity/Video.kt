/*
 * Video record saved through LitePal that also carries its list view type.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport
import com.chad.library.adapter.base.entity.MultiItemEntity

data class Video(var title: String, var image: String, var resUrl: String, var time: String, var type: String, override val itemType: Int) : LitePalSupport(), MultiItemEntity {
    companion object {
        @JvmField
        var TYPE1 = 0
        @JvmField
        var TYPE2 = 1
    }
}
