/*
 * Base activity for view-binding screens. onCreate finds the binding class from the subclass's
 * generic type argument, inflates it by reflection, sets it as content and only then calls
 * initView, so binding is ready inside initView. It also offers interstitial and banner ads, a
 * loading tip dialog, short error toasts and a translucent status bar. Back presses go through
 * showExitDialog, which closes the screen unless a subclass overrides it.
 */
package com.zenreria.zdzq.ad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import ad.BannerAd
import ad.InterstitialAd
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.lang.reflect.ParameterizedType

/**
 * Base of every screen: inflates the screen's binding, shows the ads, the loading tip and errors.
 */
abstract class AdActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var mContext: Context
    private var loadingDialog: QMUITipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Must come before setContentView and initView, which both use binding.
        binding = inflateBinding()
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    /** Shows an interstitial ad; [onAdClosed] follows once it is closed. */
    open fun showAd() {
        InterstitialAd.show(this) { onAdClosed() }
    }

    open fun onAdClosed() {}

    fun showLoading(msg: String) {
        // Closes any dialog still showing, so at most one loading dialog is held and shown at a
        // time.
        dismissLoading()
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(msg)
            .create()
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showBanner(bannerView: ViewGroup, bannerView2: ViewGroup?) {
        BannerAd.show(this, bannerView)
        // The second banner container is optional; null means only one banner is shown.
        bannerView2?.let { BannerAd.show(this, it) }
    }

    fun showErrorTip(view: View, msg: String) {
        Toast.makeText(view.context, msg, Toast.LENGTH_SHORT).show()
    }

    /** Called on back press; by default the screen closes. */
    open fun showExitDialog() {
        finish()
    }

    @Deprecated("Back press shows the exit dialog")
    override fun onBackPressed() {
        showExitDialog()
    }

    /** Lays the screen under a translucent status bar, [view] padded below it. */
    fun setupToolbar(view: View) {
        QMUIStatusBarHelper.translucent(this)
        // Only the top padding changes, to the status bar height, so content starts below the bar;
        // the other paddings are kept.
        view.setPadding(view.paddingLeft, QMUIStatusBarHelper.getStatusbarHeight(this), view.paddingRight, view.paddingBottom)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        // Climbs the class chain until a superclass is parameterized with a concrete class. For
        // CategoryDetailActivity, the first step finds AdActivity<ActivityCategoryDetailBinding>,
        // and its static inflate(LayoutInflater) is invoked, as generated bindings such as
        // LayTopbarBinding provide.
        var type: Class<*> = javaClass
        while (true) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                val bindingClass = superType.actualTypeArguments[0]
                if (bindingClass is Class<*>) {
                    return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
                }
            }
            type = type.superclass
        }
    }
}
