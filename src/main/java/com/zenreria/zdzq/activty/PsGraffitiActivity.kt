/*
 * Lets the user draw over a loaded picture and passes the merged result to the save screen. Once
 * the picture loads, showPreview fits the image to its container and gives the graffiti layer the
 * same size. setupControls wires the color, brush-size, eraser and clear controls to that layer.
 * Confirming with drawn content shows an ad. onAdClosed then runs mergeAndSave, which merges both
 * layers off the main thread, stores the result in SharedImages.result, writes it to the temp
 * cache and opens PsSaveActivity with that path.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import com.picture.editor.app.R
import com.zenreria.zdzq.App
import com.zenreria.zdzq.databinding.ActivityPsGraffitiBinding
import com.zenreria.zdzq.view.ColorPickerView
import gallery.ImageSaver
import app.gallery.SharedImages
import kotlin.concurrent.thread
import navigation.ActivityStarter

class PsGraffitiActivity : PsBaseActivity<ActivityPsGraffitiBinding>() {

    /**
     * Starting brush color: it is the middle entry of the color list and is set on the graffiti
     * layer once the preview is laid out.
     */
    private val defaultColor = Color.rgb(0, 255, 255)

    companion object GraffitiLauncher {
        // Does nothing when context is null; otherwise starts the activity with the picture passed
        // under the "Picture" key.
        fun launch(context: Context?, picture: String) {
            context?.let {
                ActivityStarter.start(
                    it, PsGraffitiActivity::class.java, arrayOf(Pair("Picture", picture))
                )
            }
        }
    }

    private fun setupControls() {
        binding.colorPicker.setOnColorPickerChangeListener(object :
            ColorPickerView.OnColorPickerChangeListener {

            override fun onStartPicking(colorPickerView: ColorPickerView) {
            }

            override fun onColorChanged(colorPickerView: ColorPickerView, color: Int) {
                // The picked color becomes the middle of three list entries, between black and
                // white. The layer then takes whatever the list reports as its color, not the raw
                // picked value.
                binding.colorList.setColors(Color.BLACK, color, Color.WHITE)
                binding.graffiti.setColor(binding.colorList.color)
            }

            override fun onStopPicking(colorPickerView: ColorPickerView) {
            }
        })

        binding.colorList.setColors(Color.BLACK, defaultColor, Color.WHITE)

        binding.colorList.setOnColorPickerChangeListener(object :
            ColorPickerView.OnColorPickerChangeListener {

            override fun onStartPicking(colorPickerView: ColorPickerView) {
            }

            override fun onColorChanged(colorPickerView: ColorPickerView, color: Int) {
                binding.graffiti.setColor(color)
            }

            override fun onStopPicking(colorPickerView: ColorPickerView) {
            }
        })

        binding.sbSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The bar's progress is offset by 5, so progress 0 shows 5 and progress 20 shows
                // 25. The same offset is added back when the width is applied and subtracted when
                // the bar is reset on a mode change.
                val value = progress + 5
                binding.tvSize.text = value.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The width is applied only when the drag ends, and only to the tool in use, so
                // the brush and the eraser keep separate widths.
                if (binding.graffiti.isEraser) {
                    binding.graffiti.eraserWidth = binding.sbSize.progress + 5f
                } else {
                    binding.graffiti.graffitiWidth = binding.sbSize.progress + 5f
                }
            }
        })

        binding.qibClear.setOnClickListener { binding.graffiti.clear() }

        binding.rgGraffiti.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_graffiti1 -> {
                    binding.colorPicker.visibility = View.VISIBLE
                    binding.colorList.visibility = View.VISIBLE
                    binding.graffiti.isEraser = false
                    // Moves the bar to the brush's stored width minus the offset, so switching
                    // modes shows that mode's width; a width of 12 gives progress 7.
                    binding.sbSize.progress = binding.graffiti.graffitiWidth.toInt() - 5
                }
                R.id.rb_graffiti2 -> {
                    // Eraser mode hides both color controls; INVISIBLE keeps their space, so the
                    // layout does not shift.
                    binding.colorPicker.visibility = View.INVISIBLE
                    binding.colorList.visibility = View.INVISIBLE
                    binding.graffiti.isEraser = true
                    binding.sbSize.progress = binding.graffiti.eraserWidth.toInt() - 5
                }
            }
        }
    }

    /**
     * 显示图片
     *
     * @param bitmap picture bitmap
     */
    private fun showPreview(bitmap: Bitmap) {
        // Posted so the container has been measured; before layout its width and height can still
        // be zero.
        binding.flPicture.post {
            val imageLayoutParams = binding.image.layoutParams
            val bitmapRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
            val containerRatio =
                binding.flPicture.width.toFloat() / binding.flPicture.height.toFloat()
            // Fits the image inside the container and keeps its aspect ratio. A 2000x1000 bitmap
            // (ratio 2.0) in a 1000x1500 container (ratio about 0.67) is the wider one, so it
            // becomes 1000x500. Otherwise the height fills the container and the width is scaled.
            if (bitmapRatio > containerRatio) {
                imageLayoutParams.width = binding.flPicture.width
                imageLayoutParams.height = (binding.flPicture.width / bitmapRatio).toInt()
            } else {
                imageLayoutParams.width = (bitmapRatio * binding.flPicture.height).toInt()
                imageLayoutParams.height = binding.flPicture.height
            }
            binding.image.layoutParams = imageLayoutParams
            binding.image.setImageBitmap(bitmap)

            // The drawing layer gets exactly the image's displayed size, so strokes line up with
            // the picture when the two are merged.
            val graffitiLayoutParams = binding.graffiti.layoutParams
            graffitiLayoutParams.width = imageLayoutParams.width
            graffitiLayoutParams.height = imageLayoutParams.height
            binding.graffiti.layoutParams = graffitiLayoutParams
            binding.graffiti.visibility = View.VISIBLE
            binding.graffiti.setColor(defaultColor)
        }
    }

    /***
     * 缓存涂鸦图层
     *
     */
    private fun mergeAndSave() {
        showLoading("")
        thread {
            // Reads the bitmap back from the image view, so it depends on showPreview having set
            // it. The merge and the file write run on a worker thread, and only the UI calls go
            // back to the main thread.
            val bitmap = (binding.image.drawable as BitmapDrawable).bitmap
            SharedImages.result = ImageSaver.mergeGraffiti(bitmap, binding.graffiti.paintBit)
            val path = ImageSaver.saveImage(
                this, SharedImages.result, App.getContext().tempCachePath
            )
            runOnUiThread {
                dismissLoading()
                PsSaveActivity.SaveLauncher.launch(this, path!!)
                finish()
            }
        }
    }


    override fun initView() {
        // Stops setting up the screen when loadPictureFromIntent returns true.
        if (loadPictureFromIntent()) return
        binding.topBar.setTitle("涂鸦")
        binding.topBar.addLeftImageButton(
            R.mipmap.back_icon, com.doris.media.picker.R.id.qmui_topbar_item_left_back
        ).setOnClickListener { _ -> finish() }

        binding.topBar.addRightImageButton(R.mipmap.ic_ps_sure, R.id.topbar_right_btn)
            .setOnClickListener { _ ->
                if (binding.graffiti.hasGraffiti()) {
                    showAd()
                } else {
                    Toast.makeText(this, "未编辑", Toast.LENGTH_SHORT).show()
                }
            }

        loadPictureAsync({ bitmap -> showPreview(bitmap) }, {
            showErrorTip(binding.topBar, "图片错误")
        })
        setupControls()

        showBanner(binding.bannerView, binding.bannerView2)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Posted to the top bar, so the merge is queued on the main thread after the ad-close
        // callback returns.
        binding.topBar.post { mergeAndSave() }
    }

}
