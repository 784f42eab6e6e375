package com.zenreria.zdzq

import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A PNG file of the given size, filled with one colour, or split into a left and a right colour. */
fun pngFile(dir: File, name: String, width: Int, height: Int, left: Int, right: Int = left): String {
    val file = File(dir, name)
    // PNG is lossless, so the quality of 100 is ignored and the pixels read back exactly.
    file.outputStream().use { bitmap(width, height, left, right).compress(Bitmap.CompressFormat.PNG, 100, it) }
    // Returns a file: URI string, the form the activities accept as an image address.
    return file.toURI().toString()
}

fun bitmap(width: Int, height: Int, left: Int, right: Int = left): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Columns below width / 2 take left: at width 20, columns 0–9 are left and 10–19 are right.
    for (x in 0 until width) for (y in 0 until height) bitmap.setPixel(x, y, if (x < width / 2) left else right)
    return bitmap
}

/** Runs the main looper until the condition holds (background work such as Glide's goes on meanwhile). */
fun waitFor(condition: () -> Boolean) {
    // Gives up after 10 seconds; the final assert then fails with "timed out".
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // Sleeping gives background threads time to post their results between idles.
        Thread.sleep(20)
    }
    assertTrue("timed out", condition())
}

/** A touch gesture on the view: down at the first point, moves through the others, up at the last. */
fun touch(view: View, vararg points: Pair<Float, Float>) {
    val time = SystemClock.uptimeMillis()
    points.forEachIndexed { index, (x, y) ->
        val action = when (index) {
            0 -> MotionEvent.ACTION_DOWN
            points.size - 1 -> MotionEvent.ACTION_UP
            else -> MotionEvent.ACTION_MOVE
        }
        // Every event shares the down time, and event time grows 1 ms per point. A single point
        // sends only ACTION_DOWN, because index 0 is matched first.
        val event = MotionEvent.obtain(time, time + index, action, x, y, 0)
        view.dispatchTouchEvent(event)
        // Recycled right after dispatch, since obtain takes events from a shared pool.
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
