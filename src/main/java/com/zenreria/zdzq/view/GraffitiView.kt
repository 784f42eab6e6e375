/*
 * Drawing layer over a picture. paintBit is an ARGB bitmap kept at the view's size. Touch moves
 * draw straight segments onto it between successive touch points, and onDraw copies it to the
 * screen. In eraser mode the segments use CLEAR, which makes pixels transparent again. drawn turns
 * true with the first non-eraser segment and only clear resets it, so hasGraffiti stays true even
 * after everything is erased.
 */
package com.zenreria.zdzq.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A transparent layer that a finger draws on, in the chosen colour and width, or erases.
 */
class GraffitiView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var isEraser = false
    var graffitiWidth = 10f
    var eraserWidth = 30f

    /** The drawing layer, the size of the view. */
    var paintBit: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        private set
    private var layer = Canvas(paintBit)
    private var paintColor = Color.RED
    private var drawn = false
    private var lastX = 0f
    private var lastY = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    fun setColor(color: Int) {
        paintColor = color
    }

    fun hasGraffiti(): Boolean = drawn

    fun clear() {
        paintBit.eraseColor(Color.TRANSPARENT)
        drawn = false
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w > 0 && h > 0) {
            // Scaling keeps strokes already drawn, stretched to the new size. layer is then
            // rebuilt, because the old Canvas still targets the old bitmap.
            paintBit = Bitmap.createScaledBitmap(paintBit, w, h, true)
            layer = Canvas(paintBit)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A down event only records the start point; each later event draws from the last point to
        // the new one.
        if (event.action != MotionEvent.ACTION_DOWN) {
            paint.strokeWidth = if (isEraser) eraserWidth else graffitiWidth
            paint.color = paintColor
            // CLEAR wipes the pixels under the stroke to transparent; null restores normal
            // drawing.
            paint.xfermode = if (isEraser) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
            layer.drawLine(lastX, lastY, event.x, event.y, paint)
            drawn = drawn || !isEraser
            invalidate()
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(paintBit, 0f, 0f, null)
    }
}
