/*
 * Tests ImagePreviewActivity on local PNG files. start passes image URLs, optional infos and a
 * position as extras. The tests check title, designer, resolution, size and tags, both when read
 * from the image and when given. Each page's info must stay with its page, and an empty start
 * closes the screen. Wallpaper and download actions must reach WallpaperManager or Pictures, or
 * toast a failure.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.zenreria.zdzq.pngFile
import com.zenreria.zdzq.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Writes a one-colour PNG under the temporary folder and gives its file URI.
     */
    private fun image(name: String, width: Int, height: Int) = pngFile(folder.root, name, width, height, 0xFF336699.toInt())

    /**
     * The extras are extra_images, extra_image_info and extra_position. A null infos list leaves
     * the activity to work out each page's info itself.
     */
    private fun start(vararg images: String, infos: ArrayList<ImagePreviewActivity.ImageInfo>? = null, position: Int = 0): ImagePreviewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity::class.java)
            .putStringArrayListExtra("extra_images", arrayListOf(*images))
            .putParcelableArrayListExtra("extra_image_info", infos)
            .putExtra("extra_position", position)
        return Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun previewReadsTitleSizeAndTagsFromTheImage() {
        val activity = start(image("sunset_beach-view.png", 2000, 1200), image("night.png", 600, 400))
        val binding = activity.binding

        // The title comes from the file name: the extension is dropped, underscores and hyphens
        // split the words, and each word is capitalised.
        assertEquals("Sunset Beach View", binding.tvTitle.text.toString())
        // Without a given info, the designer reads 佚名.
        assertEquals("设计师：佚名", binding.tvDesigner.text.toString())
        // Resolution is filled in later, and until then it shows the 获取中... placeholder.
        waitFor { binding.tvResolution.text.toString() != "分辨率：获取中..." }
        assertEquals("分辨率：2000 × 1200", binding.tvResolution.text.toString())
        // File size has at most one decimal, in B or KB for a file this small.
        assertTrue(binding.tvFileSize.text.toString().matches(Regex("文件大小：\\d+(\\.\\d)? (B|KB)")))
        // Tags arrive asynchronously too; this image yields three.
        waitFor { binding.rvTags.adapter!!.itemCount == 3 }

        binding.viewPager.setCurrentItem(1, false)
        // Changing the page updates the title to the new page's file name.
        assertEquals("Night", binding.tvTitle.text.toString())
    }

    @Test
    fun givenInfosAreShownAsTheyAre() {
        // The tag list repeats 风景 on purpose.
        val info = ImagePreviewActivity.ImageInfo("晚霞", "小林", "1080 × 1920", "1.2 MB", listOf("风景", "风景", "日落"))
        val binding = start(image("a.png", 10, 10), infos = arrayListOf(info)).binding

        assertEquals("晚霞", binding.tvTitle.text.toString())
        assertEquals("设计师：小林", binding.tvDesigner.text.toString())
        assertEquals("分辨率：1080 × 1920", binding.tvResolution.text.toString())
        assertEquals("文件大小：1.2 MB", binding.tvFileSize.text.toString())
        // Only two tags are shown, so the repeated 风景 is dropped.
        assertEquals(2, binding.rvTags.adapter!!.itemCount)
    }

    @Test
    fun theInfoOfAPageLeftBeforeItLoadedDoesNotOverwriteTheShownPage() {
        // The latch holds back the server's reply so the http page's info is still loading when
        // the pager leaves it.
        val answer = CountDownLatch(1)
        val bytes = File(URI(image("b.png", 20, 20))).readBytes()
        // Port 0 on loopback lets the system pick a free port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/b.png") { exchange ->
            answer.await()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val info = ImagePreviewActivity.ImageInfo("晚霞", "小林", "1080 × 1920", "1.2 MB", listOf("风景"))
        // The only info belongs to page 0. The screen opens on page 1, the http image, whose info
        // must be fetched.
        val binding = start(image("a.png", 10, 10), "http://localhost:${server.address.port}/b.png",
            infos = arrayListOf(info), position = 1).binding

        // Leaves page 1 before its image has been served, then lets the reply go out.
        binding.viewPager.setCurrentItem(0, false)
        answer.countDown()
        val end = System.currentTimeMillis() + 3_000
        // Waits up to 3 seconds. The loop stops early only if the late result for page 1 overwrote
        // page 0's resolution.
        while (System.currentTimeMillis() < end && binding.tvResolution.text.toString() == "分辨率：1080 × 1920") {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Stops with no delay so the blocked handler does not hold the test.
        server.stop(0)

        assertEquals("晚霞", binding.tvTitle.text.toString())
        assertEquals("分辨率：1080 × 1920", binding.tvResolution.text.toString())
    }

    @Test
    fun withoutImagesItSaysSoAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity::class.java)
        val activity = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()

        // With no images passed in, the activity shows this toast and finishes.
        assertEquals("暂无数据传入...", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun setWallpaperAsksThenHandsTheBitmapToTheWallpaperManager() {
        val activity = start(image("wall.png", 40, 30))
        // btnPreview opens a confirm dialog, and only its positive button sets the wallpaper.
        activity.binding.btnPreview.performClick()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val wallpaper = shadowOf(WallpaperManager.getInstance(activity))
        // The bitmap reaches the WallpaperManager asynchronously, at the source's 40 pixel width.
        waitFor { wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        assertEquals(40, wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.width)
    }

    @Test
    fun aWallpaperThatCannotLoadShowsTheFailure() {
        val activity = start(File(folder.root, "missing.png").toURI().toString())
        // requestSetWallpaper is called directly on a file that does not exist, so the load fails
        // after confirmation.
        activity.requestSetWallpaper(File(folder.root, "missing.png").toURI().toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("壁纸设置失败：") == true }
    }

    @Test
    fun downloadSavesTheImageBytesUnderPictures() {
        // The permission is granted first so the download is not stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val url = image("photo.png", 8, 8)
        val activity = start(url)

        activity.binding.btnDownload.performClick()

        waitFor { ShadowToast.getTextOfLatestToast() == "下载完成" }
        // Exactly one file named IMG_<digits>.jpg must appear in the public Pictures directory.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .listFiles()!!.single { it.name.matches(Regex("IMG_\\d+\\.jpg")) }
        // The saved file must hold the same bytes as the source, so the download writes them as
        // fetched rather than re-encoding.
        assertArrayEquals(File(java.net.URI(url)).readBytes(), saved.readBytes())
    }

    @Test
    fun aBadDownloadUrlShowsTheFailure() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A URL with an unknown scheme must end in a toast starting 下载失败：.
        val activity = start("no-such-scheme://image.png")

        activity.binding.btnDownload.performClick()

        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("下载失败：") == true }
    }
}
