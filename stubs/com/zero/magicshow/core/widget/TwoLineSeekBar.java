// Stand-in for MagicShow's TwoLineSeekBar (MagicShow is not served by a registry): a slider over a range
// with a step and a default value. The listener's onSeekChanged is called while the value moves,
// onSeekStopped when the touch ends.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TwoLineSeekBar extends View {

    public interface OnSeekChangeListener {
        void onSeekChanged(float mainProgress, float progress);

        void onSeekStopped(float mainProgress, float progress);
    }

    private float min;
    private float max = 100;
    private float defaultValue;
    private float step = 1;
    private float value;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    public void reset() {
        setRange(0, 100, 0, 1f);
    }

    public void setRange(int min, int max, int defaultValue, float step) {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.step = step;
        setValue(defaultValue);
    }

    public void setValue(float value) {
        this.value = Math.max(min, Math.min(max, Math.round((value - min) / step) * step + min));
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private float fraction(float v) {
        return (v - min) / (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = Math.max(getWidth() - getPaddingLeft() - getPaddingRight(), 1);
        float touched = (event.getX() - getPaddingLeft()) / width;
        setValue(min + Math.max(0f, Math.min(1f, touched)) * (max - min));
        if (listener != null) {
            listener.onSeekChanged(value, fraction(value));
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.onSeekStopped(value, fraction(value));
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, left + width, y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(left + fraction(defaultValue) * width, y, left + fraction(value) * width, y, paint);
        canvas.drawCircle(left + fraction(value) * width, y, 12, paint);
    }
}
