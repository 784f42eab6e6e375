// Stand-in for AndroidPicker's WheelView (not served by a registry): the view type that
// app.wheel.WheelListener names.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
