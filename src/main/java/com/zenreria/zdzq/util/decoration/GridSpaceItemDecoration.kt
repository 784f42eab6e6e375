/*
 * Spaces items of a grid RecyclerView. It splits horizontalSpacing between the left and right
 * offsets by column, so every column loses the same width, and gives every row but the first a top
 * gap of verticalSpacing.
 */
package com.zenreria.zdzq.util.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a grid of [spanCount] columns: [horizontalSpacing] between columns, [verticalSpacing] between rows.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, column 2 gets 20 and 0. Each column gives up 20 px, and neighbours total 30 between
        // them.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // Positions below spanCount form the first row, which gets no top gap.
        outRect.top = if (position >= spanCount) verticalSpacing else 0
    }
}
