/*
 * Lets the user pick a filter from a horizontal list, preview it on the picture, hold a button to
 * compare against the original, and keep the result. It runs in one of two modes, chosen by
 * whether a non-empty "Picture" extra arrives. With the extra, Glide loads the picture into
 * SharedImages.image and keeps a bitmap history for stepping back and forth. Saving then puts a
 * bitmap in SharedImages.result and opens PsSaveActivity, closing this screen only on RESULT_OK.
 * Without the extra, it edits the bitmap already in SharedImages.image, writes the filtered
 * capture back there and finishes with RESULT_OK. Filters at position 3 and above are applied only
 * after an ad closes.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.photo.editor.app.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ImageFilterAdapter
import com.zenreria.zdzq.databinding.ActivityPsFilterBinding
import filter.FilterType
import app.gallery.SharedImages
import kotlin.concurrent.thread
import navigation.ActivityStarter

class PsFilterActivity : AdActivity<ActivityPsFilterBinding>() {

    /**
     * Set by loadPicture; initView and saveFiltered branch on it to pick the mode.
     */
    private var hasInputPicture = false

    /**
     * Registered only in the picture-extra mode, so it stays null otherwise.
     */
    private var saveLauncher: ActivityResultLauncher<Intent>? = null

    private lateinit var mFilterAdapter: ImageFilterAdapter

    // bitmaps kept for undo / redo
    private val history = ArrayList<Bitmap>()
    /**
     * Index of the history bitmap on screen; 0 matches the first bitmap added once Glide finishes
     * loading.
     */
    private var historyIndex = 0

    /**
     * Drops the entries after historyIndex, appends the new bitmap and points the index at it.
     * Example: with three entries and index 0, entries 1 and 2 go, the new bitmap lands at 1 and
     * the index becomes 1.
     */
    private fun appendHistory(bm: Bitmap) {
        if (historyIndex < history.size - 1) {
            history.removeAll(history.subList(historyIndex + 1, history.size))
        }
        history.add(bm)
        historyIndex = history.size - 1
        binding.qibRedo.isEnabled = true
        binding.qibUndo.isEnabled = false
    }

    /**
     * -1 means no filter is waiting on an ad.
     */
    private var pendingFilterPosition = -1
    /**
     * Applies the filter chosen before the ad was shown, then resets to -1 so a later ad close
     * does not apply it again.
     */
    override fun onAdClosed() {
        super.onAdClosed()
        if (pendingFilterPosition == -1) return
        binding.recyclerFilter.post {
            mFilterAdapter.setCheckPosition(pendingFilterPosition)
            binding.magicImage.setFilter(mFilterAdapter.getItem(pendingFilterPosition))
            pendingFilterPosition = -1
        }
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onSaveClick(view: View) {
        saveFiltered()
    }

    private fun onFilterItemClick(binding: ActivityPsFilterBinding, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the filter that is already checked does nothing.
        if (mFilterAdapter.getCheckPosition() == position) return
        // The first three filters apply at once; any later position is stored and applied in
        // onAdClosed after showAd.
        if (position < 3) {
            mFilterAdapter.setCheckPosition(position)
            binding.magicImage.setFilter(mFilterAdapter.getItem(position))
            return
        }
        pendingFilterPosition = position
        showAd()
    }

    override fun initView() {
        binding.topBar.titleView.text = "图片滤镜"
        binding.topBar.backView.setOnClickListener(this::onCancelClick)
        binding.topBar.saveView.setOnClickListener(this::onSaveClick)

        // Must run first, because it sets hasInputPicture for the check below.
        loadPicture()

        // Without the extra, an image must already be shared or the screen closes. With the extra,
        // layout waits for the Glide callback instead.
        if (!hasInputPicture) {
            if (SharedImages.image == null) {
                finish()
                return
            }
            layoutPreview()
        }

        mFilterAdapter = ImageFilterAdapter()
        mFilterAdapter.setOnItemClickListener { adapter, view, position -> onFilterItemClick(binding, adapter, view, position) }
        binding.recyclerFilter.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        (binding.recyclerFilter.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerFilter.adapter = mFilterAdapter
        showBanner(binding.bannerView, findViewById<ViewGroup>(R.id.bannerView2))
    }

    private fun loadPicture() {
        val uriString = intent.getStringExtra("Picture")
        // An empty string is treated the same as a missing extra.
        hasInputPicture = !(uriString == null || uriString.isEmpty())

        if (!hasInputPicture) {
            return
        }

        // Registered while the activity is being set up, as the activity-result API requires.
        saveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSaveResult(it) }

        showLoading("")
        Glide.with(this).asBitmap().load(uriString).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                dismissLoading()
                // The loaded bitmap becomes the shared image that fitPreviewSize reads, and the
                // filter list is rebound after it is stored.
                SharedImages.image = resource
                binding.recyclerFilter.adapter?.notifyDataSetChanged()
                // First history entry, at index 0.
                history.add(resource)
                showControls()
                layoutPreview()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                dismissLoading()
                showErrorTip(binding.bannerView, "图片错误")
            }
        })
    }

    private fun onSaveResult(result: ActivityResult) {
        // Only a successful save closes this screen; a cancel returns to editing.
        if (result.resultCode != RESULT_OK) return
        finish()
    }

    private fun saveFiltered() {
        if (hasInputPicture) {
            // With no filter, nothing is rendered and the current history bitmap is handed over.
            // getOrNull yields null if the load never added one.
            if (binding.magicImage.filterType == FilterType.NONE) {
                SharedImages.result = history.getOrNull(historyIndex)
                saveLauncher?.launch(Intent(this, PsSaveActivity::class.java))
            } else {
                showLoading("")
                // Capture runs off the UI thread. After a fixed 1000 ms wait, the captured bitmap
                // is added to history and passed to the save screen.
                thread {
                    binding.magicImage.captureBitmap()
                    Thread.sleep(1000)
                    runOnUiThread {
                        dismissLoading()
                        appendHistory(binding.magicImage.bitmap)
                        SharedImages.result = history[historyIndex]
                        saveLauncher?.launch(Intent(this, PsSaveActivity::class.java))
                    }
                }
            }
        } else {
            // With no filter applied, the screen closes without setting a result.
            if (binding.magicImage.filterType == FilterType.NONE) {
                finish()
            } else {
                showLoading("")
                thread(
                    block = SaveAndFinishAction(binding, this)
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showControls() {
        binding.qibContrast.visibility = View.VISIBLE
        binding.qibRedo.visibility = View.VISIBLE
        binding.qibUndo.visibility = View.VISIBLE

        // keep the picture frame above the contrast button
        with(binding.flPicture.layoutParams as ConstraintLayout.LayoutParams) {
            bottomToTop = R.id.qib_contrast
            binding.flPicture.layoutParams = this
        }

        binding.qibRedo.isEnabled = false
        binding.qibUndo.isEnabled = false
        binding.qibRedo.setOnClickListener { view -> onUndoClick(binding, view) }
        binding.qibUndo.setOnClickListener { view -> onRedoClick(binding, view) }
        // Pressing shows the unfiltered imageOriginal on top and releasing hides it. Returning
        // false leaves the event unconsumed.
        binding.qibContrast.setOnTouchListener { v, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.imageOriginal.visibility = View.VISIBLE
                }
                MotionEvent.ACTION_UP -> {
                    binding.imageOriginal.visibility = View.GONE
                }
            }
            false
        }
    }

    /**
     * Steps one entry back and shows that bitmap with the filter cleared. Reaching index 0
     * disables qibRedo, while qibUndo is enabled.
     */
    private fun onUndoClick(binding: ActivityPsFilterBinding, view: View) {
        historyIndex--
        if (historyIndex == 0) {
            binding.qibRedo.isEnabled = false
        }
        binding.qibUndo.isEnabled = true
        binding.magicImage.setImageBitmap(history[historyIndex])
        binding.magicImage.clearFilter()
    }

    /**
     * Steps one entry forward and shows that bitmap unfiltered. Reaching the last entry disables
     * qibUndo, while qibRedo is enabled.
     */
    private fun onRedoClick(binding: ActivityPsFilterBinding, view: View) {
        historyIndex++
        if (historyIndex == history.size - 1) {
            binding.qibUndo.isEnabled = false
        }
        binding.qibRedo.isEnabled = true
        binding.magicImage.setImageBitmap(history[historyIndex])
        binding.magicImage.clearFilter()
    }

    private fun layoutPreview() {
        binding.magicImage.setZOrderOnTop(false)
        // flPicture has no size until layout has run, so the fit is posted to run afterwards.
        binding.flPicture.post { fitPreviewSize(binding) }
    }

    /**
     * Letterboxes the picture inside flPicture. For a 2000×1000 picture (ratio 2.0) in a 1000×1500
     * frame (ratio 0.667), it gets 1000×500. For a 1000×2000 picture (ratio 0.5) in the same
     * frame, it gets 750×1500. SharedImages.image must be non-null here.
     */
    private fun fitPreviewSize(binding: ActivityPsFilterBinding) {
        val lp = binding.magicImage.layoutParams
        val picture = SharedImages.image
        val picRatio = picture!!.width.toFloat() / picture.height
        val hostRatio = binding.flPicture.width.toFloat() / binding.flPicture.height
        if (picRatio > hostRatio) {
            lp.width = binding.flPicture.width
            lp.height = (binding.flPicture.width / picRatio).toInt()
        } else {
            lp.width = (binding.flPicture.height * picRatio).toInt()
            lp.height = binding.flPicture.height
        }
        binding.magicImage.layoutParams = lp
        binding.magicImage.setImageBitmap(SharedImages.image)

        // the original image gets the same size as the filtered one
        val lp1 = binding.imageOriginal.layoutParams
        lp1.width = lp.width
        lp1.height = lp.height
        binding.imageOriginal.layoutParams = lp1
        binding.imageOriginal.setImageBitmap(SharedImages.image)
    }

    /**
     * Thread body for the no-extra save. It captures the filtered view, waits 1000 ms and stores
     * the bitmap in SharedImages.image. It then switches to the UI thread to dismiss loading, set
     * RESULT_OK and finish.
     */
    private class SaveAndFinishAction(
        private val binding: ActivityPsFilterBinding,
        private val activity: PsFilterActivity,
    ) : Function0<Unit> {
        override fun invoke() {
            binding.magicImage.captureBitmap()
            Thread.sleep(1000)
            SharedImages.image = binding.magicImage.bitmap
            activity.runOnUiThread { finishWithResult() }
        }

        private fun finishWithResult() {
            activity.dismissLoading()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    companion object {
        /**
         * A null context is ignored. The picture string travels as the "Picture" extra, which
         * selects the history-and-save mode.
         */
        fun start(context: Context?, picture: String) {
            if (context == null) return
            ActivityStarter.start(context, PsFilterActivity::class.java, arrayOf(
                "Picture" to picture
            ))
        }
    }
}
