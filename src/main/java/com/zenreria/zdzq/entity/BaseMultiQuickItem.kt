/*
 * Tags a DataModel with one of two view types for a multi-type list adapter.
 */
package com.zenreria.zdzq.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class BaseMultiQuickItem(override val itemType: Int, val data: DataModel) : MultiItemEntity {

    companion object {
        const val FIRST_TYPE = 1
        const val SECOND_TYPE = 2
    }
}
