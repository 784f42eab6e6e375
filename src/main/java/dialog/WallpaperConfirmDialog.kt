package dialog

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide

/**
 * Asks whether the image at [url] is to be set as the wallpaper; [onConfirm] runs on 确定.
 */
class WallpaperConfirmDialog(
    private val activity: Activity,
    private val url: String,
    private val onConfirm: () -> Unit
) {

    fun show() {
        val preview = ImageView(activity).apply { adjustViewBounds = true }
        Glide.with(activity).load(url).into(preview)
        AlertDialog.Builder(activity)
            .setTitle("设置为壁纸？")
            .setView(preview)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> onConfirm() }
            .show()
    }
}
