/*
 * Gathers display info for an image URL and returns it as a Triple of resolution text, size text
 * and a one-item quality label list. The byte size comes from the connection's reported content
 * length, and the pixel dimensions come from decoding the image through Glide.
 */
package com.zenreria.zdzq.activty

import com.bumptech.glide.Glide
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope

/**
 * 加载图片信息
 */
internal class LoadImageInfoCoroutine(
    private val currentImage: String,
    private val activity: ImagePreviewActivity
) : suspend (CoroutineScope) -> Triple<String, String, List<String>> {

    override suspend fun invoke(scope: CoroutineScope): Triple<String, String, List<String>> {
        // 获取文件大小和图片尺寸的操作
        val connection = URL(currentImage).openConnection()
        // contentLength is -1 when the server reports no length, which falls through to the last
        // branch as "-1 B".
        val fileSize = connection.contentLength
        (connection as? HttpURLConnection)?.disconnect()
        val formattedSize = when {
            // For example, 2,500,000 bytes gives 2500000 / 1048576 ≈ 2.38, shown as "2.4 MB".
            fileSize > 1024 * 1024 -> "%.1f MB".format(fileSize / (1024.0 * 1024.0))
            fileSize > 1024 -> "%.1f KB".format(fileSize / 1024.0)
            else -> "$fileSize B"
        }

        // 获取图片尺寸
        val bitmap = Glide.with(activity)
            .asBitmap()
            .load(currentImage)
            .submit()
            .get()

        val formattedResolution = "${bitmap.width} × ${bitmap.height}"

        // 根据图片尺寸设置清晰度
        val quality = mutableListOf<String>()
        // Either dimension alone picks the label, so a 4000 × 500 image counts as 4K.
        when {
            bitmap.width >= 3840 || bitmap.height >= 2160 -> quality.add("4K超清")
            bitmap.width >= 2560 || bitmap.height >= 1440 -> quality.add("2K高清")
            bitmap.width >= 1920 || bitmap.height >= 1080 -> quality.add("全高清")
            else -> quality.add("高清")
        }

        return Triple(formattedResolution, formattedSize, quality)
    }
}
