/*
 * Horizontal colour bar. onDraw paints a left-to-right gradient of colors and a white knob at
 * position, a fraction 0..1 of the width. A touch sets position from its x, and color blends the
 * two neighbouring colour stops at that fraction. The listener hears onStartPicking on the down
 * event, onColorChanged on every touch event, and onStopPicking on the up event.
 */
package com.zenreria.zdzq.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * A bar of colours blending into each other; a touch picks the colour under it.
 */
class ColorPickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnColorPickerChangeListener {
        fun onStartPicking(colorPickerView: ColorPickerView)
        fun onColorChanged(colorPickerView: ColorPickerView, color: Int)
        fun onStopPicking(colorPickerView: ColorPickerView)
    }

    private var colors = intArrayOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED)
    /**
     * Starts at the middle of the bar.
     */
    private var position = 0.5f
    private var listener: OnColorPickerChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The picked colour. */
    val color: Int
        get() {
            // Needs at least two colours. With the seven default stops, position 0.5 gives scaled
            // 3.0, index 3 and blend 0, which is pure CYAN. Position 1 gives scaled 6; index is
            // capped at 5 and blend 1, which is the last stop.
            val scaled = position * (colors.size - 1)
            val index = scaled.toInt().coerceAtMost(colors.size - 2)
            return ColorUtils.blendARGB(colors[index], colors[index + 1], scaled - index)
        }

    fun setColors(vararg colors: Int) {
        this.colors = colors
        invalidate()
    }

    fun setOnColorPickerChangeListener(listener: OnColorPickerChangeListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Width is at least 1, so no division by zero before layout; a touch past either end
        // clamps to 0 or 1.
        position = (event.x / width.coerceAtLeast(1)).coerceIn(0f, 1f)
        // The order is start, then the colour change, then stop, so the listener sees the final
        // colour before onStopPicking.
        if (event.action == MotionEvent.ACTION_DOWN) listener?.onStartPicking(this)
        listener?.onColorChanged(this, color)
        if (event.action == MotionEvent.ACTION_UP) listener?.onStopPicking(this)
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        // The gradient is rebuilt on each draw, so new colours or a new width show at once.
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        // The shader is cleared so the knob is drawn in plain white, not in the gradient.
        paint.shader = null
        paint.color = Color.WHITE
        canvas.drawCircle(position * width, height / 2f, height / 3f, paint)
    }
}
