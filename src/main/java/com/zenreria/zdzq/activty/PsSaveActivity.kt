/*
 * Shows the merged image from SharedImages.result and saves it to the pictures directory when the
 * user confirms. Pressing save first requests storage permission. The grant marks the save button
 * as the pending action and shows an ad, and onAdClosed then runs savePicture on a worker thread.
 * Once a path is stored, pressing save again only returns RESULT_OK and closes.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.picture.editor.app.R
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsSaveBinding
import gallery.ImageSaver
import gallery.PermissionRequester
import app.gallery.SharedImages
import kotlin.concurrent.thread
import navigation.ActivityStarter

class PsSaveActivity : AdActivity<ActivityPsSaveBinding>() {

    companion object SaveLauncher {
        fun launch(context: Context?, picture: String) {
            context?.let {
                ActivityStarter.start(
                    it, PsSaveActivity::class.java, arrayOf(Pair("Picture", picture))
                )
            }
        }
    }

    /**
     * Path of the saved copy; while it is null or empty, pressing save goes through the permission
     * request again.
     */
    private var savedPath: String? = null
    /**
     * Set to the save button only by the permission callback. savePicture uses it to decide
     * whether to report success and close, then clears it.
     */
    private var saveView: View? = null

    /**
     * 保存图片到图片目录
     */
    private fun savePicture() {
        showLoading("")
        thread {
            savedPath = ImageSaver.saveImageForShare(
                this, SharedImages.result, App.getContext().picturesDirPath)
            runOnUiThread {
                dismissLoading()
                // A save run without the pending button, or one that yields no path, leaves the
                // screen open.
                if (saveView == binding.qtvSave && savedPath != null) {
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                saveView = null
            }
        }
    }

    override fun initView() {
        binding.topBar.titleView.text = "保存"

        binding.topBar.saveView.visibility=View.GONE
        binding.topBar.backView.setOnClickListener { v -> finish() }

        val bitmap = SharedImages.result
        // Without a merged image there is nothing to show or save, so the screen closes at once.
        if (bitmap == null) {
            finish()
            return
        }
        binding.image.setImageBitmap(bitmap)

        binding.qtvSave.setOnClickListener { v ->
            if (savedPath.isNullOrEmpty()) PermissionRequester.request(
                this,
                "请求存储权限：用于文件保存",
                StoragePermissionCallback(this, binding),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        showBanner(binding.bannerView, findViewById<ViewGroup>(R.id.bannerView2))
    }

    override fun onAdClosed() {
        super.onAdClosed()
        binding.topBar.titleView.post { savePicture() }
    }

    /**
     * 请求写入存储权限回调
     */
    class StoragePermissionCallback internal constructor(
        private val activity: PsSaveActivity, private val binding: ActivityPsSaveBinding
    ) : PermissionRequester.Callback {

        override fun onGranted() {
            // Marks the request before the ad, so savePicture, which runs after the ad closes,
            // knows to finish.
            activity.saveView = binding.qtvSave
            activity.showAd()
        }
    }
}
