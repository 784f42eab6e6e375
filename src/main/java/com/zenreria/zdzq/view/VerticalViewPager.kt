/*
 * Makes a ViewPager page vertically. Each touch event's coordinates are swapped and rescaled
 * before the base pager sees them, so vertical drags look horizontal to it. The page transformer
 * cancels the horizontal slide and moves pages vertically instead.
 */
package com.zenreria.zdzq.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] whose pages are swiped up and down: touches are turned a quarter and so are the pages.
 */
class VerticalViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    init {
        setPageTransformer(true) { page, position ->
            page.translationX = page.width * -position
            page.translationY = page.height * position
        }
        overScrollMode = OVER_SCROLL_NEVER
    }

    private fun swapXY(event: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        // On a 1080x1920 view, a touch at (540, 480) becomes (270, 960): y is mapped onto the
        // width and x onto the height.
        event.setLocation(event.y / height * width, event.x / width * height)
        return event
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(event))
        // Swapping a second time restores the original coordinates, since the same event object
        // still goes on to the children.
        swapXY(event)
        return intercepted
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = super.onTouchEvent(swapXY(event))
}
