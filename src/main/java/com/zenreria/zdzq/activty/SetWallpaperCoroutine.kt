/*
 * Loads an image URL into a bitmap through Glide, blocking until it is ready, and sets it as the
 * system wallpaper.
 */
package com.zenreria.zdzq.activty

import android.app.WallpaperManager
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

/**
 * 设置壁纸
 */
internal class SetWallpaperCoroutine(
    private val activity: ImagePreviewActivity,
    private val imageUrl: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val wallpaperManager = WallpaperManager.getInstance(activity)

        Glide.with(activity)
            .asBitmap()
            .load(imageUrl)
            .submit()
            .let { loader ->
                val bitmap = loader.get()
                wallpaperManager.setBitmap(bitmap)
                // Clearing the request after setBitmap has used the bitmap lets Glide release it.
                Glide.with(activity).clear(loader)
            }
    }
}
