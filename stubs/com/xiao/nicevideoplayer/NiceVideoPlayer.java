// Stand-in for NiceVideoPlayer (not served by a registry; a video player is not rebuilt here): the
// view type that the play screen's binding names.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NiceVideoPlayer extends FrameLayout {

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
