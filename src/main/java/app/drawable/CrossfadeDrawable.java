package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import androidx.core.graphics.ColorUtils;
import androidx.core.math.MathUtils;

/**
 * A {@link Drawable} that manages a cross-fade between two other drawables.
 *
 */
public class CrossfadeDrawable extends Drawable implements Drawable.Callback {
    @NonNull
    private Drawable firstDrawable;

    @Nullable
    private Drawable secondDrawable;

    private boolean tintEnabled = true;
    private float fraction = 0.0f;

    /**
     * Constructor for CrossfadeDrawable.
     *
     * @param first         The first {@link Drawable} (fully opaque initially)
     * @param second        The second {@link Drawable} (fully transparent initially)
     * @param tintEnabled Whether the drawable should be tinted with
     *                      {@link DrawableCompat#setTint(Drawable, int)}
     *
     */
    public CrossfadeDrawable(@NonNull Drawable first, @Nullable Drawable second,
                             boolean tintEnabled) {
        super();

        // mutate() keeps alpha, tint and bounds changes from spreading to other drawables that
        // share the same state. The callback sends child invalidations through this drawable.
        firstDrawable = first.mutate();
        firstDrawable.setCallback(this);

        if (second != null) {
            secondDrawable = second.mutate();
            secondDrawable.setCallback(this);
        }

        firstDrawable.setAlpha(0xFF);

        // Both children start at the first drawable's intrinsic size until onBoundsChange applies
        // real bounds.
        int width = firstDrawable.getIntrinsicWidth();
        int height = firstDrawable.getIntrinsicHeight();
        firstDrawable.setBounds(0, 0, width, height);

        if (secondDrawable != null) {
            secondDrawable.setAlpha(0x00);
            secondDrawable.setBounds(0, 0, width, height);
        }

        this.tintEnabled = tintEnabled;
    }

    /**
     * Whether there is a non-null second drawable.
     */
    public boolean hasSecondDrawable() {
        return secondDrawable != null;
    }

    /**
     * Set the cross-fade progress.
     *
     * @param progress The cross-fade progress, clamped to [0.0,1.0]. At 0.0f only the first
     *                      drawable is visible, at 1.0f only the second one.
     * @param fromColor The tint color. Used only when there is no second drawable and
     *                      {@code tintEnabled} is {@code true}.
     *
     */
    public void setProgress(float progress, int fromColor) {
        fraction = MathUtils.clamp(progress, 0.0f, 1.0f);

        // With no second drawable, alpha is left unchanged. The stored fraction is used later to
        // blend tints in setTint and replaceFirstDrawable.
        if (secondDrawable == null) {
            if (tintEnabled) {
                DrawableCompat.setTint(firstDrawable, fromColor);
            }
        } else {
            // The two alphas always add up to 255. For example, a fraction of 0.25 gives (int)(255
            // * 0.75) = 191 for the first drawable and 64 for the second.
            int alpha = (int) (0xFF * (1.0f - fraction));
            firstDrawable.setAlpha(alpha);
            secondDrawable.setAlpha(0xFF - alpha);
        }
        invalidateSelf();
    }

    /**
     * Replaces the first drawable with a new one and drops the second drawable.
     *
     * @param drawable  A new {@link Drawable} to cross-fade
     * @param fromColor The start color when cross-fading
     * @param toColor   The end color when cross-fading
     *
     */
    public void replaceFirstDrawable(@NonNull Drawable drawable, int fromColor, int toColor) {
        // Detach the old drawable so it can no longer invalidate or schedule through this one.
        firstDrawable.setCallback(null);
        firstDrawable = drawable.mutate();
        firstDrawable.setCallback(this);
        // Use the current bounds rather than the new drawable's intrinsic size.
        firstDrawable.setBounds(getBounds());

        // Drop the second drawable.
        if (secondDrawable != null) {
            secondDrawable.setCallback(null);
            secondDrawable = null;
        }

        // A fraction of 0.5 tints halfway between fromColor and toColor.
        if (tintEnabled) {
            DrawableCompat.setTint(firstDrawable, ColorUtils.blendARGB(
                    fromColor, toColor, fraction));
        }

        invalidateSelf();
    }

    /**
     * Replaces the first and second drawables, keeping the current cross-fade progress.
     *
     * @param first     The new first {@link Drawable}
     * @param second    The new second {@link Drawable}
     *
     */
    public void replaceDrawables(@NonNull Drawable first, @NonNull Drawable second) {
        // Taken from the current fraction, so the new pair keeps the same cross-fade point.
        int alpha = (int) (0xFF * (1.0f - fraction));

        firstDrawable.setCallback(null);
        firstDrawable = first.mutate();
        firstDrawable.setCallback(this);
        firstDrawable.setAlpha(alpha);
        firstDrawable.setBounds(getBounds());

        if (secondDrawable != null) {
            secondDrawable.setCallback(null);
        }

        // After this call the second drawable is never null.
        secondDrawable = second.mutate();
        secondDrawable.setCallback(this);
        secondDrawable.setAlpha(0xFF - alpha);
        secondDrawable.setBounds(getBounds());

        invalidateSelf();
    }

    /**
     * Draw the cross-fading drawable.
     *
     * @param canvas canvas to draw on
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        // The second drawable is painted over the first, so it shows more as its alpha rises.
        firstDrawable.draw(canvas);
        if (secondDrawable != null) {
            secondDrawable.draw(canvas);
        }
    }

    /**
     * Sets the tint of the drawables.
     *
     * @param fromColor The starting tint.
     * @param toColor   The ending tint.
     *
     */
    public void setTint(int fromColor, int toColor) {
        // A single drawable gets a blended tint. With two drawables, each gets one end color and
        // the alphas do the fading.
        if (secondDrawable == null) {
            DrawableCompat.setTint(firstDrawable,
                    ColorUtils.blendARGB(fromColor, toColor, fraction));
        } else {
            DrawableCompat.setTint(firstDrawable, fromColor);
            DrawableCompat.setTint(secondDrawable, toColor);
        }
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // This drawable doesn't support setting alpha directly. This is a no-op.
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter cf) {
        // This drawable doesn't support setting a color filter directly. This is a no-op.
    }

    @Override
    public int getOpacity() {
        // Mid-fade, both children are partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        // Only the first drawable sets the intrinsic size.
        return firstDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return firstDrawable.getIntrinsicWidth();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // Forward child requests to this drawable's own host. They are dropped when no callback is
        // set.
        Callback parent = getCallback();
        if (parent != null) {
            parent.invalidateDrawable(who);
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        Callback parent = getCallback();
        if (parent != null) {
            parent.scheduleDrawable(who, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        Callback parent = getCallback();
        if (parent != null) {
            parent.unscheduleDrawable(who, what);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Keep both children filling this drawable's bounds.
        firstDrawable.setBounds(bounds);
        if (secondDrawable != null) {
            secondDrawable.setBounds(bounds);
        }
    }
}
