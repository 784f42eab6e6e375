/*
 * Base for activities that work on one picture passed by intent: a subclass first calls
 * loadPictureFromIntent, which sets mPicture or finishes the screen, then loadPictureAsync, which
 * decodes that picture with Glide behind a loading indicator and reports through either callback.
 */
package com.zenreria.zdzq.activty

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenreria.zdzq.ad.AdActivity

abstract class PsBaseActivity<VB: ViewBinding>: AdActivity<VB>() {

    /**
     * Set by loadPictureFromIntent; reading it before then throws because the property is
     * lateinit.
     */
    protected lateinit var mPicture : String


    /**
     * Returns true when the "Picture" extra is missing or empty and the activity was finished, so
     * callers should stop further setup.
     */
    protected fun loadPictureFromIntent(): Boolean {
        mPicture = intent.getStringExtra("Picture") ?: ""
        return if (mPicture.isEmpty()) {
            finish()
            true
        }
        else false
    }

    protected fun loadPictureAsync(
        success: (bitmap: Bitmap) -> Unit,
        fail: () -> Unit
    ) {
        showLoading("")
        Glide.with(mContext)
            .asBitmap()
            .load(mPicture)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    dismissLoading()
                    success(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    dismissLoading()
                    fail()
                }
            })
    }

}
