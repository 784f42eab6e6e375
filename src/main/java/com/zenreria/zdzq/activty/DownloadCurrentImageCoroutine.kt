/*
 * Downloads the image at the given URL into the device's public Pictures directory, as a suspend
 * function object invoked with a coroutine scope, showing a toast at start, on completion and on
 * failure.
 */
package com.zenreria.zdzq.activty

import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ToastHelper

/**
 * 下载图片
 */
internal class DownloadCurrentImageCoroutine(
    private val url: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ToastHelper.show("开始下载...")
            // Network and file work run on the IO dispatcher; the completion toast is shown only
            // after this block returns without throwing.
            withContext(Dispatchers.IO) {
                val input = URL(url).openConnection().getInputStream()
                val fileName = "IMG_${System.currentTimeMillis()}.jpg"
                val dir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = File(dir, fileName)
                // Both streams are closed by use, even when the copy throws.
                input.use {
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                }
            }
            ToastHelper.show("下载完成")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.show("下载失败：${e.message}")
        }
    }
}
