// Stand-in for MagicShow's StickerView (MagicShow is not served by a registry): the view type that
// app.sticker.StickerTouchListener names.
package com.zero.magicshow.stickers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StickerView extends View {

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
