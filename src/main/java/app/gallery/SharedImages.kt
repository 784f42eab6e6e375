package app.gallery

import android.graphics.Bitmap
import com.fdepsiji.njdy.qysvfgosqr.R
import kotlin.random.Random

/**
 * The pictures the editor screens hand on: [image] is the picture being edited, [result] the edited one to save.
 */
object SharedImages {
    var image: Bitmap? = null
    var result: Bitmap? = null

    /** The stars of a rating: three to five. */
    fun getRatingList(): List<Int> = List(Random.nextInt(3, 6)) { R.mipmap.ic_star }
}
