package gallery

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaScannerConnection
import java.io.File

object ImageSaver {

    /** The picture with the graffiti layer drawn over it, stretched to the picture's size. */
    fun mergeGraffiti(picture: Bitmap, graffiti: Bitmap): Bitmap {
        val merged = picture.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(merged).drawBitmap(graffiti, null, Rect(0, 0, merged.width, merged.height), null)
        return merged
    }

    /** Writes the bitmap as a PNG file into the folder; gives its path, or null without a bitmap. */
    fun saveImage(context: Context, bitmap: Bitmap?, dirPath: String): String? {
        if (bitmap == null) return null
        val dir = File(dirPath)
        dir.mkdirs()
        val file = File(dir, "IMG_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /** As [saveImage], and the file is handed to the media scanner so that other apps can share it. */
    fun saveImageForShare(context: Context, bitmap: Bitmap?, dirPath: String): String? {
        val path = saveImage(context, bitmap, dirPath) ?: return null
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
        return path
    }
}
