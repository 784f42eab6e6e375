/*
 * Crops a picture in one of two modes, chosen by the "Picture" extra. With a non-empty extra,
 * Glide loads the picture into SharedImages.image, and the crop is stored in SharedImages.result
 * and handed to PsSaveActivity, whose RESULT_OK also closes this screen. Without the extra, the
 * existing SharedImages.image is cropped and overwritten in place, and the screen returns
 * RESULT_OK to its caller. Both modes share scheduleFit, the ratio buttons and the save path
 * through showAd and onAdClosed.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsCropBinding
import app.gallery.SharedImages
import navigation.ActivityStarter

class PsCropActivity : AdActivity<ActivityPsCropBinding>() {
    companion object LAUNCHER {
        fun start(context: Context?, picture: String) {
            context?.let { ActivityStarter.start(it, PsCropActivity::class.java, arrayOf("Picture" to picture)) }
        }
    }

    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by loadPicture; it decides where the crop goes in onAdClosed.
     */
    private var hasPicture = false
    /**
     * Waits for flPicture's layout, then sizes cropImage to the largest box with the picture's
     * aspect ratio that fits inside the frame. SharedImages.image must be set before this runs.
     */
    private fun scheduleFit() {
        binding.flPicture.post {
            val picture = SharedImages.image!!
            val layoutParams = binding.cropImage.layoutParams

            var width: Int
            var height: Int

            val imageViewRatio =
                picture.width.toFloat() / picture.height
            val frameLayoutRatio =
                binding.flPicture.width.toFloat() / binding.flPicture.height

            if (imageViewRatio > frameLayoutRatio) {
                width = binding.flPicture.width
                height = (width / imageViewRatio).toInt()
            } else {
                height = binding.flPicture.height
                width = (imageViewRatio * height).toInt()
            }

            layoutParams.width = width
            layoutParams.height = height
            binding.cropImage.layoutParams = layoutParams
            binding.cropImage.setImageBitmap(picture)
        }
    }

    private fun loadPicture() {
        val picture = intent.getStringExtra("Picture")
        hasPicture = !picture.isNullOrEmpty()
        if (hasPicture) {
            // Only the extra-based mode needs the launcher, since only that mode opens
            // PsSaveActivity.
            resultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
            showLoading("");
            Glide.with(this)
                .asBitmap()
                .load(picture)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        dismissLoading()
                        // Stored before scheduleFit, which reads SharedImages.image.
                        SharedImages.image = resource
                        scheduleFit()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // On failure SharedImages.image is left as it was, and only an error tip is
                    // shown.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        dismissLoading()
                        showErrorTip(binding.rgCrop, "图片错误")
                    }
                })
        }
    }

    override fun initView() {
        binding.topBar.titleView.text = "图片裁剪"
        binding.topBar.backView.setOnClickListener {
            finish()
        }
        binding.topBar.saveView.setOnClickListener {
            showAd()
        }

        // Must run first, because it sets hasPicture, which the check below and onAdClosed depend
        // on.
        loadPicture()

        if (!hasPicture) {

            val bitmap = SharedImages.image
            if (bitmap != null) {
                scheduleFit()
            } else {
                // With neither an extra nor a shared image there is nothing to crop, and returning
                // skips the ratio buttons and the banner.
                finish()
                return
            }
        }

        binding.rgCrop.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // rb_crop1 frees the crop box; the other buttons lock it to a ratio, with 10:10
                // giving a square.
                R.id.rb_crop1 -> {
                    binding.cropImage.setFixedAspectRatio(false)
                }

                R.id.rb_crop2 -> {
                    binding.cropImage.setFixedAspectRatio(true)
                    binding.cropImage.setAspectRatio(10, 10)
                }

                R.id.rb_crop3 -> {
                    binding.cropImage.setFixedAspectRatio(true)
                    binding.cropImage.setAspectRatio(4, 3)
                }

                R.id.rb_crop4 -> {
                    binding.cropImage.setFixedAspectRatio(true)
                    binding.cropImage.setAspectRatio(4, 5)
                }

                R.id.rb_crop5 -> {
                    binding.cropImage.setFixedAspectRatio(true)
                    binding.cropImage.setAspectRatio(3, 2)
                }

                R.id.rb_crop6 -> {
                    binding.cropImage.setFixedAspectRatio(true)
                    binding.cropImage.setAspectRatio(2, 1)
                }
            }
        }

        showBanner(binding.bannerView, findViewById(R.id.bannerView2))
    }

    override fun onAdClosed() {
        super.onAdClosed()
        binding.topBar.titleView.post {
            // In extra mode the crop goes to the save screen. Otherwise it replaces the shared
            // source image, and RESULT_OK is returned.
            if (hasPicture) {
                SharedImages.result = binding.cropImage.croppedImage
                resultLauncher?.launch(
                    Intent(
                        this@PsCropActivity,
                        PsSaveActivity::class.java
                    )
                )
            }
            else {
                SharedImages.image = binding.cropImage.croppedImage
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
