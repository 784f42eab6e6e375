/*
 * Callbacks over a WheelView's scroll: start, movement by a pixel amount, a change in completed
 * scrolls, and finish at a selected position.
 */
package app.wheel;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface WheelListener {

    void onScrollingStarted(WheelView wheel);

    void onScrolled(WheelView wheel, int pixel);

    void onScrollingChanged(WheelView wheel, int completeScrolls);

    void onScrollingFinished(WheelView wheel, int selectedPosition);

}
