/*
 * Lets the user adjust brightness, contrast, exposure, hue, saturation and sharpening of the
 * bitmap in SharedImages.image, then passes the edited picture to PsSaveActivity. One radio group
 * picks the adjustment. Its listener sets filterMode and loads that adjustment's range and last
 * value into the single seek bar. When the bar is released, mapSliderValue records the raw value
 * and converts it to the filter's scale for magicImage. Saving is refused while every value still
 * equals its starting value; otherwise onAdClosed captures the image into SharedImages.result and
 * opens PsSaveActivity, whose RESULT_OK also closes this screen.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsAdjustBinding
import com.zero.magicshow.core.widget.TwoLineSeekBar
import filter.FilterType
import app.gallery.SharedImages
import navigation.ActivityStarter
import kotlin.concurrent.thread
import kotlin.math.roundToInt

class PsAdjustActivity: AdActivity<ActivityPsAdjustBinding>() {

    companion object LAUNCHER {
        fun start(context: Context?) {
            context?.let { ActivityStarter.start(it, PsAdjustActivity::class.java, arrayOf()) }
        }
    }

    /**
     * Created in setupControls; it opens PsSaveActivity and finishes this activity when that
     * screen returns RESULT_OK.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null


    /**
     * 亮度
     */
    private var brightness = 0.0F
    /**
     * 色相
     */
    private var hue = 0.0F
    /**
     * 饱和度
     */
    private var saturation = 0.0F
    /**
     * 曝光
     */
    private var exposure = 0.0F
    /**
     * 对比度
     */
    private var contrast = -50.0F
    /**
     * 锐化
     */
    private var sharpening = 0.0F

    /**
     * Filter sent with every setAdjustment call; the radio group listener sets it at the same time
     * as the seek bar range.
     */
    private var filterMode: FilterType = FilterType.BRIGHTNESS


    /**
     * Stores the raw slider value in the field for the checked adjustment, then turns it into a
     * whole percent from 0 to 100, which lerp spreads over the filter's range. For brightness, 40
     * gives percent 70, and 70 * 1 / 100 - 0.5 = 0.2. For contrast, the starting -50 gives percent
     * 25, and 25 * 4 / 100 = 1.0. Returns 0 when no button is checked.
     */
    private fun mapSliderValue(seekBarValue: Float): Float {
        return when (binding.rgAdjust.checkedRadioButtonId) {
            R.id.rb_adjust_brightness -> {
                // -100-100 -> -0.5 - 0.5
                brightness = seekBarValue
                val percent = ((seekBarValue + 100) / 2).roundToInt()
                lerp(percent, -0.5f, 0.5f)
            }

            R.id.rb_adjust_contrast -> {
                // -100-100 -> 0 - 4
                contrast = seekBarValue
                val percent = ((seekBarValue + 100) / 2).roundToInt()
                lerp(percent, 0f, 4f)
            }

            R.id.rb_adjust_exposure -> {
                // -100-100 -> -2 - 2
                exposure = seekBarValue
                val percent = ((seekBarValue + 100) / 2).roundToInt()
                lerp(percent, -2f, 2f)
            }

            R.id.rb_adjust_hue -> {
                // 0-360 -> 0 - 360
                hue = seekBarValue
                // Hue's slider runs from 0 to 360, so the percent is value * 100 / 360: 180 gives
                // 50, which maps back to 180. Rounding to a whole percent means hue moves in steps
                // of 3.6 degrees.
                val percent = (seekBarValue * 100 / 360).roundToInt()
                lerp(percent, 0f, 360f)
            }

            R.id.rb_adjust_saturation -> {
                // -100-100 -> 0 - 2
                saturation = seekBarValue
                val percent = ((seekBarValue + 100) / 2).roundToInt()
                lerp(percent, 0f, 2f)
            }

            R.id.rb_adjust_sharpening -> {
                // -100-100 -> -4 - 4
                sharpening = seekBarValue
                val percent = ((seekBarValue + 100) / 2).roundToInt()
                lerp(percent, -4f, 4f)
            }

            else -> {
                0F
            }
        }
    }



    /**
     * Linear interpolation with t as a percent: 0 gives v0, 100 gives v1 and 50 gives the
     * midpoint.
     */
    private fun lerp(t: Int, v0: Float, v1: Float): Float {
        return t * (v1 - v0) / 100f + v0;
    }

    private fun setupControls() {
        // Registered during setup rather than on the save path, because activity result launchers
        // must be registered before the activity is started.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }


        // Each branch reuses the one seek bar. It resets the bar and sets this adjustment's range;
        // the third argument equals the field's starting value, -50 for contrast and 0 elsewhere.
        // It then restores the stored value, so switching tabs shows where the user left off.
        binding.rgAdjust.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_adjust_brightness -> {
                    this.filterMode = FilterType.BRIGHTNESS
                    binding.twoLineSeekBar.reset()
                    binding.twoLineSeekBar.setRange(
                        -100, 100, 0, 1f
                    )
                    binding.twoLineSeekBar.setValue(brightness)
                    binding.tvAdjust.text = brightness.toString()
                }

                R.id.rb_adjust_contrast -> {
                    this.filterMode = FilterType.CONTRAST
                    binding.twoLineSeekBar.reset()
                    binding.twoLineSeekBar.setRange(
                        -100, 100, -50, 1f
                    )
                    binding.twoLineSeekBar.setValue(contrast)
                    binding.tvAdjust.text = contrast.toString()
                }

                R.id.rb_adjust_exposure -> {
                    this.filterMode = FilterType.EXPOSURE
                    binding.twoLineSeekBar.reset()
                    binding.twoLineSeekBar.setRange(
                        -100, 100, 0, 1f
                    )
                    binding.twoLineSeekBar.setValue(exposure)
                    binding.tvAdjust.text = exposure.toString()
                }

                R.id.rb_adjust_hue -> {
                    this.filterMode = FilterType.HUE
                    binding.twoLineSeekBar.reset()
                    binding.twoLineSeekBar.setRange(
                        0, 360, 0, 1f
                    )
                    binding.twoLineSeekBar.setValue(hue)
                    binding.tvAdjust.text = hue.toString()
                }

                R.id.rb_adjust_saturation -> {
                    this.filterMode = FilterType.SATURATION
                    binding.twoLineSeekBar.reset()
                    binding.twoLineSeekBar.setRange(
                        -100, 100, 0, 1f
                    )
                    binding.twoLineSeekBar.setValue(saturation)
                    binding.tvAdjust.text = saturation.toString()
                }

                R.id.rb_adjust_sharpening -> {
                    this.filterMode = FilterType.SHARPEN
                    binding.twoLineSeekBar.reset()
                    binding.twoLineSeekBar.setRange(
                        -100, 100, 0, 1f
                    )
                    binding.twoLineSeekBar.setValue(sharpening)
                    binding.tvAdjust.text = sharpening.toString()
                }
            }
        }

        // Done after the listener is attached, so that a change of checked button reaches the
        // listener and the bar is set up for brightness.
        binding.rgAdjust.check(R.id.rb_adjust_brightness)


        binding.twoLineSeekBar.setOnSeekChangeListener(object : TwoLineSeekBar.OnSeekChangeListener {
            override fun onSeekChanged(mainProgress: Float, progress: Float) {
                // While dragging, only the label follows the bar; the stored field and the filter
                // change only in onSeekStopped.
                binding.tvAdjust.text = mainProgress.toString()
            }

            override fun onSeekStopped(mainProgress: Float, progress: Float) {
                binding.magicImage.setAdjustment(
                    mapSliderValue(mainProgress), filterMode
                )
            }
        })


    }

    override fun initView() {
        binding.topBar.titleView.text = "图片美化"
        binding.topBar.backView.setOnClickListener {
            finish()
        }
        binding.topBar.saveView.setOnClickListener {
            // The values compared are the fields' starting values, so an image whose sliders were
            // all moved back to their defaults also counts as unedited. Otherwise an ad is shown
            // and saving continues in onAdClosed.
            if (this.contrast == -50f && this.exposure == 0f && this.saturation == 0f && this.sharpening == 0f && this.brightness == 0f && this.hue == 0f) {
                Toast.makeText(this, "图片未编辑，无需保存", Toast.LENGTH_SHORT).show()
            } else {
                showAd()
            }
        }
        val bitmap = SharedImages.image
        if (bitmap != null) {
            binding.magicImage.setZOrderOnTop(false);
            // Posted so flPicture has been laid out and reports its size. The view is fitted
            // inside the frame at the picture's aspect ratio. A 2000x1000 picture (ratio 2) in a
            // 1000x1500 frame (ratio 0.67) gets width 1000 and height 500; a 1000x2000 picture
            // (ratio 0.5) gets height 1500 and width 750.
            binding.flPicture.post {
                val picture = SharedImages.image!!
                val layoutParams = binding.magicImage.layoutParams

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
                binding.magicImage.layoutParams = layoutParams
                binding.magicImage.setImageBitmap(picture)
                binding.magicImage.setFilter(FilterType.IMAGE_ADJUST)
            }
        } else {
            // Without a shared image there is nothing to edit, and returning skips the banner and
            // the control setup.
            finish()
            return
        }

        showBanner(binding.bannerView, findViewById(R.id.bannerView2))

        setupControls()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        binding.topBar.titleView.post {
            showLoading("");
            // The capture runs off the main thread. A fixed one-second wait passes before
            // magicImage.bitmap is read into SharedImages.result, and the launch of PsSaveActivity
            // goes back to the UI thread.
            thread {
                binding.magicImage.captureBitmap()
                Thread.sleep(1000)
                SharedImages.result = binding.magicImage.bitmap
                runOnUiThread {
                    dismissLoading();
                    resultLauncher?.launch(
                        Intent(
                            this,
                            PsSaveActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
