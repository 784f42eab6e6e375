// Stand-in for MagicShow's MagicImageView (MagicShow is not served by a registry; its GL renderer is
// not rebuilt): it applies the colour filter and the adjustments to the picture's pixels on the CPU.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.EnumMap;
import java.util.Map;

import filter.FilterType;

public class MagicImageView extends ImageView {

    private Bitmap source;
    private Bitmap bitmap;
    private FilterType filterType = FilterType.NONE;
    private final Map<FilterType, Float> adjustments = new EnumMap<>(FilterType.class);

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    /** The GL view's z-order; an image view has none. */
    public void setZOrderOnTop(boolean onTop) {
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        source = bm;
        render();
    }

    public void setFilter(FilterType type) {
        filterType = type;
        render();
    }

    public FilterType getFilterType() {
        return filterType;
    }

    /** Sets one adjustment (brightness, contrast, exposure, hue, saturation or sharpen) to value. */
    public void setAdjustment(float value, FilterType type) {
        adjustments.put(type, value);
        render();
    }

    /** Drops the filter and the adjustments: the picture shows as it is. */
    public void clearFilter() {
        filterType = FilterType.NONE;
        adjustments.clear();
        render();
    }

    /** Captures the filtered picture, at its full size, into {@link #getBitmap()}. */
    public void captureBitmap() {
        bitmap = apply(source);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    private void render() {
        if (source != null) {
            super.setImageBitmap(apply(source));
        }
    }

    private Bitmap apply(Bitmap src) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix()));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        float sharpen = adjustment(FilterType.SHARPEN, 0f);
        if (sharpen != 0f) {
            sharpen(out, sharpen);
        }
        return out;
    }

    private float adjustment(FilterType type, float none) {
        Float value = adjustments.get(type);
        return value == null ? none : value;
    }

    private ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        switch (filterType) {
            case WARM:
                matrix.setScale(1.15f, 1.05f, 0.85f, 1f);
                break;
            case COOL:
                matrix.setScale(0.85f, 1.0f, 1.15f, 1f);
                break;
            case ANTIQUE:
                matrix.set(new float[]{
                        0.393f, 0.769f, 0.189f, 0, 0,
                        0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0,
                        0, 0, 0, 1, 0});
                break;
            case MONO:
                matrix.setSaturation(0f);
                break;
            default:
                break;
        }
        float brightness = adjustment(FilterType.BRIGHTNESS, 0f) * 255;
        matrix.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, brightness, 0, 1, 0, 0, brightness, 0, 0, 1, 0, brightness, 0, 0, 0, 1, 0}));
        float contrast = adjustment(FilterType.CONTRAST, 1f);
        float offset = 128 * (1 - contrast);
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset, 0, contrast, 0, 0, offset, 0, 0, contrast, 0, offset, 0, 0, 0, 1, 0}));
        float exposure = (float) Math.pow(2, adjustment(FilterType.EXPOSURE, 0f));
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(exposure, exposure, exposure, 1f);
        matrix.postConcat(scale);
        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(adjustment(FilterType.SATURATION, 1f));
        matrix.postConcat(saturation);
        matrix.postConcat(hueRotation(adjustment(FilterType.HUE, 0f)));
        return matrix;
    }

    /** Rotates the hue by degrees, keeping the luminance. */
    private static ColorMatrix hueRotation(float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        return new ColorMatrix(new float[]{
                0.213f + cos * 0.787f - sin * 0.213f, 0.715f - cos * 0.715f - sin * 0.715f, 0.072f - cos * 0.072f + sin * 0.928f, 0, 0,
                0.213f - cos * 0.213f + sin * 0.143f, 0.715f + cos * 0.285f + sin * 0.140f, 0.072f - cos * 0.072f - sin * 0.283f, 0, 0,
                0.213f - cos * 0.213f - sin * 0.787f, 0.715f - cos * 0.715f + sin * 0.715f, 0.072f + cos * 0.928f + sin * 0.072f, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Sharpens (amount above 0) or softens (below 0) with the four neighbours of each pixel. */
    private static void sharpen(Bitmap bm, float amount) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        int[] in = new int[width * height];
        int[] out = new int[width * height];
        bm.getPixels(in, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = in[y * width + x];
                int n = in[Math.max(y - 1, 0) * width + x];
                int s = in[Math.min(y + 1, height - 1) * width + x];
                int w = in[y * width + Math.max(x - 1, 0)];
                int e = in[y * width + Math.min(x + 1, width - 1)];
                int pixel = c & 0xFF000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    float value = (1 + 4 * amount) * (c >> shift & 0xFF)
                            - amount * ((n >> shift & 0xFF) + (s >> shift & 0xFF) + (w >> shift & 0xFF) + (e >> shift & 0xFF));
                    pixel |= Math.max(0, Math.min(255, Math.round(value))) << shift;
                }
                out[y * width + x] = pixel;
            }
        }
        bm.setPixels(out, 0, width, 0, 0, width, height);
    }
}
