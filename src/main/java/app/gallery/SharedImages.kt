package app.gallery

import android.graphics.Bitmap

/**
 * The pictures the editor screens hand on: [image] is the picture being edited, [result] the edited one to save.
 */
object SharedImages {
    var image: Bitmap? = null
    var result: Bitmap? = null
}
