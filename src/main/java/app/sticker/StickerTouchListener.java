/*
 * Callbacks for the down, move and up phases of a touch on a StickerView, each receiving the view
 * and event.
 */
package app.sticker;

import android.view.MotionEvent;

import com.zero.magicshow.stickers.StickerView;

public interface StickerTouchListener {

  void onTouchDown(StickerView view, MotionEvent e);

  void onTouchMove(StickerView view, MotionEvent e);

  void onTouchUp(StickerView view, MotionEvent e);

}
