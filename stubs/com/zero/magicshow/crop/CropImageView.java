// Stand-in for MagicShow's CropImageView (MagicShow is not served by a registry): shows the picture with
// a crop window that a drag moves, free or of a fixed aspect ratio, and gives the
// picture under the window as getCroppedImage().
package com.zero.magicshow.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    private Bitmap source;
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;
    private final RectF window = new RectF();
    private float lastX;
    private float lastY;
    private final Paint paint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        source = bm;
        super.setImageBitmap(bm);
        resetWindow();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetWindow();
    }

    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        resetWindow();
    }

    /** The largest window of the ratio in force, centred on the picture. */
    private void resetWindow() {
        if (source == null) return;
        float width = source.getWidth();
        float height = source.getHeight();
        if (fixedAspectRatio) {
            float ratio = (float) aspectX / aspectY;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        float left = (source.getWidth() - width) / 2;
        float top = (source.getHeight() - height) / 2;
        window.set(left, top, left + width, top + height);
        invalidate();
    }

    public Bitmap getCroppedImage() {
        return Bitmap.createBitmap(source, Math.round(window.left), Math.round(window.top),
                Math.round(window.width()), Math.round(window.height()));
    }

    private float scale() {
        return getWidth() == 0 ? 1f : (float) getWidth() / source.getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null) return false;
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            float dx = (event.getX() - lastX) / scale();
            float dy = (event.getY() - lastY) / scale();
            dx = Math.max(-window.left, Math.min(source.getWidth() - window.right, dx));
            dy = Math.max(-window.top, Math.min(source.getHeight() - window.bottom, dy));
            window.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) return;
        float scale = scale();
        canvas.drawRect(window.left * scale, window.top * scale, window.right * scale, window.bottom * scale, paint);
    }
}
