/*
 * Sets the OpenGL viewport to the whole screen, or, with keepRatio, to a centered box scaled to
 * the content's proportions.
 */
package app.gl;

import android.opengl.GLES20;

public class ViewportHelper {

  public static void applyViewport(boolean keepRatio, int screenWidth, int screenHeight,
      int width, int height) {
    if (keepRatio) {
      if (screenWidth > screenHeight) {
        // Example: screen 1920x1080, content 640x480 gives realWidth 640*1080/480 = 1440 and x
        // offset (1920-1440)/2 = 240.
        int realWidth = width * screenHeight / height;
        GLES20.glViewport((screenWidth - realWidth) / 2, 0, realWidth, screenHeight);
      } else {
        int realHeight = height * screenWidth / width;
        GLES20.glViewport(0, (screenHeight - realHeight) / 2, screenWidth, realHeight);
      }
    } else {
      GLES20.glViewport(0, 0, screenWidth, screenHeight);
    }
  }

}
