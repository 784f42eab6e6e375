/*
 * Casts local media chosen elsewhere to a remote screen through the screening manager held by App,
 * while showing a local preview and simple controls. initView reads the media type and payload
 * from the intent and sends them to castImage, castVideo or castAudio. Each of these builds a
 * StreamBean, passes it to setMediaInfo, then calls startCast. The startCast success callback sets
 * isCreated, which later gates the play, pause and exit actions. Images can advance as a looping
 * slideshow through a delayed Runnable posted on the top bar, and onDestroy removes that Runnable.
 */
package com.zenreria.zdzq.activty

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View

import action.CastAction

import bean.StreamBean

import callback.CastCallback

import com.bumptech.glide.Glide
import com.doris.media.picker.model.MediaModel
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityTpBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import model.PositionInfo

import service.CastService

import util.ToastHelper

/**
 * 文件投屏页。
 *
 * 技术要点：
 * 1. 图片投屏：轮播 + 5 档停留时长（3/5/8/10/15 秒）
 * 2. 音频投屏：静图占位 + 播放/暂停、静音切换
 * 3. 视频投屏：首帧预览 + 播放/暂停、静音切换
 */
class TPActivity : AdActivity<ActivityTpBinding>() {

    /** 静音状态 */
    private var isMute = false

    /** 媒体类型：1=图片 / 2=视频 / 3=音频。 */
    private var mediaType: Int = 0

    /** 自动播放档位：1=3秒 / 2=5秒 / 3=8秒 / 4=10秒 / 5=15秒。 */
    private var autoPlay: Int = 0

    /**
     * Images to cast in image mode, taken from the MODEL_LIST extra. It is replaced by an empty
     * list when the extra is missing.
     */
    private var modelList: ArrayList<MediaModel> = ArrayList()
    /**
     * The single video or audio item, taken from the MODEL extra. The `!!` uses in castVideo and
     * castAudio depend on initView returning early when this is null.
     */
    private var selectedModel: MediaModel? = null
    /**
     * Local guess of whether the remote side is playing. It flips on each tap, before any pause or
     * play callback comes back, so it does not track remote state changed elsewhere.
     */
    private var isPlay = false
    /**
     * Set only after a startCast succeeds. Until then the play button does nothing and
     * showExitDialog falls back to the base behaviour.
     */
    private var isCreated = false
    /**
     * Position in modelList of the image to cast next. castImage reads it, and only the image
     * success callback moves it forward.
     */
    private var index: Int = 0
    /**
     * Slideshow interval in milliseconds, filled in by computeDelayByAuto. A value of 0 means the
     * slideshow stays on the first image.
     */
    private var delayTime: Long = 0
    /**
     * Kept as one Runnable instance so that onDestroy can remove exactly the callback that
     * castImage posted.
     */
    private val castNextImage = Runnable { castImage() }

    /**
     * Maps the autoPlay level to a delay. For example, level 3 gives 8_000 ms. Any value outside
     * 1..5, including the default 0, gives 0, which turns off auto-advance.
     */
    private fun computeDelayByAuto() {
        delayTime = when (autoPlay) {
            1 -> 3_000
            2 -> 5_000
            3 -> 8_000
            4 -> 10_000
            5 -> 15_000
            else -> 0
        }
    }

    /**
     * Routes the intent to one cast path by TYPE. An unknown type, or a missing payload, leaves
     * only the title set, with no loading dialog and no cast attempt.
     */
    override fun initView() {
        // Keeps the display on while this page is in front, so a slideshow or playback is not cut
        // off by the screen timeout.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.topBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        mediaType = intent.getIntExtra("TYPE", 0)
        when (mediaType) {
            1 -> {
                binding.topBar.setTitle( "投图片")
                // A missing extra becomes an empty list. The check below then stops without
                // casting, so modelList[0] is never read on an empty list.
                val imageList = intent.getParcelableArrayListExtra<MediaModel>("MODEL_LIST") ?: arrayListOf()
                modelList = imageList
                if (modelList.isEmpty()) return
                // AUTO_PLAY is read only in image mode, because only images use the delay.
                autoPlay = intent.getIntExtra("AUTO_PLAY", 0)
                showLoading("正在准备投屏")
                // This must run before castImage, because castImage's success callback checks
                // delayTime to decide whether to schedule the next image.
                computeDelayByAuto()
                castImage()
            }
            2 -> {
                binding.topBar.setTitle( "投视频")
                selectedModel = intent.getParcelableExtra("MODEL")
                if (selectedModel == null) return
                // Only video takes its starting mute state from the intent. Audio always starts
                // with isMute false.
                isMute = intent.getBooleanExtra("IS_MUTE", false)
                showLoading("正在准备投屏")
                castVideo()
            }
            3 -> {
                binding.topBar.setTitle( "投音频")
                selectedModel = intent.getParcelableExtra("MODEL")
                if (selectedModel == null) return
                showLoading("正在准备投屏")
                castAudio()
            }
        }
    }

    // region 图片投屏

    private fun castImage() {
        try {
            // Each call casts just one image. The slideshow works by calling castImage again after
            // every success, so each image is its own startCast request.
            val item = modelList[index]
            val path = item.path
            Glide.with(mContext).load(path).into(binding.ivImage)
            val streamBean = StreamBean()
            if (!TextUtils.isEmpty(path)) {
                // The path is sent as Base64 of its UTF-8 bytes with NO_WRAP, so the value has no
                // line breaks. The raw path is also stored through setPath. An empty path leaves
                // both unset and sends only the name and type.
                val url: String = Base64.encodeToString(path.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                streamBean.setUrl(url)
                streamBean.setPath(path)
            }
            streamBean.setName(item.name)
            streamBean.setMediaType(mediaType)

            // All casting goes through the single screeningManager on the App context, so the
            // play, pause, mute and stop calls elsewhere act on this same session.
            val screeningManager = App.getContext().screeningManager
            screeningManager.setMediaInfo(streamBean)
            screeningManager.startCast(object : CastCallback {
                override fun onFailure(streamInfo: CastAction<out CastService<*, *>>?, errorCode: Int, errorMessage: String?) {
                    ToastHelper.show("投屏错误，请重试")
                    // Any failed startCast closes the page. In a slideshow this includes a failure
                    // on a later image, not just the first one.
                    finish()
                    dismissLoading()
                }

                override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) {
                    Log.i("8899", "onReceived: " + extra)
                }

                override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) {
                    dismissLoading()
                    isCreated = true
                    // The next image is scheduled only after a success. A cast that never answers
                    // therefore halts the slideshow rather than piling up requests.
                    if (mediaType == 1 && delayTime > 0) {
                        // The index wraps to loop the list. For example, with 4 images, index 3
                        // goes back to 0. With a single image the index stays 0 and the same image
                        // is recast every interval.
                        if (index == modelList.size - 1) {
                            index = 0
                        } else {
                            index++
                        }
                        binding.topBar.postDelayed(castNextImage, delayTime)
                    }
                }
            })
        } catch (e: Exception) {
            // 投屏准备失败时忽略异常
        }
    }

    // endregion

    // region 音频投屏

    private fun castAudio() {
        try {
            // Shows the play and mute controls. These are only used by the audio and video paths.
            binding.clVideoController.visibility = View.VISIBLE
            val path = selectedModel!!.path
            // Audio has no visual content, so a fixed icon stands in as the preview.
            binding.ivImage.setImageResource(R.mipmap.ic_audio_icon_5)
            val streamBean = StreamBean()
            if (!TextUtils.isEmpty(path)) {
                val url: String = Base64.encodeToString(path.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                streamBean.setUrl(url)
                streamBean.setPath(path)
            }
            streamBean.setName(selectedModel!!.name)
            streamBean.setMediaType(mediaType)

            val screeningManager = App.getContext().screeningManager
            screeningManager.setMediaInfo(streamBean)
            screeningManager.startCast(object : CastCallback {
                override fun onFailure(streamInfo: CastAction<out CastService<*, *>>?, errorCode: Int, errorMessage: String?) {
                    ToastHelper.show("投屏错误，请重试")
                    finish()
                    dismissLoading()
                }

                override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) {
                    Log.i("8899", "onReceived: " + extra)
                }

                override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) {
                    dismissLoading()
                    isCreated = true
                    // The remote side is assumed to be playing after the cast starts. The first
                    // tap on the play button therefore sends pause.
                    isPlay = true
                }
            })
            binding.ivPlay.setOnClickListener(View.OnClickListener {
                // Taps are ignored until startCast has succeeded, because there is no remote
                // session to pause or play before that.
                if (!isCreated) return@OnClickListener
                if (isPlay) {
                    isPlay = false
                    binding.ivPlay.setImageResource(R.mipmap.ic_play)
                    App.getContext().screeningManager.pause(object : CastCallback {
                        override fun onFailure(
                            streamInfo: CastAction<out CastService<*, *>>?,
                            errorCode: Int,
                            errorMessage: String?
                        ) = Unit

                        override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) = Unit

                        override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) = Unit
                    })
                } else {
                    isPlay = true
                    binding.ivPlay.setImageResource(R.mipmap.ic_pause)
                    App.getContext().screeningManager.play(object : CastCallback {
                        override fun onFailure(
                            streamInfo: CastAction<out CastService<*, *>>?,
                            errorCode: Int,
                            errorMessage: String?
                        ) = Unit

                        override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) = Unit

                        override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) = Unit
                    })
                }
            })
            binding.ivMute.setOnClickListener(View.OnClickListener {
                // The toggle flips isMute first and then sends the new value to setMute. Any
                // failure result from the remote side is ignored, so the local flag can drift from
                // the remote mute state.
                var text = "取消静音"
                if (isMute) {
                    text = "取消静音"
                    isMute = false
                } else {
                    text = "已静音"
                    isMute = true
                }
                ToastHelper.show(text)
                App.getContext().screeningManager.setMute(isMute, object : CastCallback {
                    override fun onFailure(
                        streamInfo: CastAction<out CastService<*, *>>?,
                        errorCode: Int,
                        errorMessage: String?
                    ) = Unit

                    override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) = Unit

                    override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) = Unit
                })
            })
        } catch (e: Exception) {
            // 投屏准备失败时忽略异常
        }
    }

    // endregion

    // region 视频投屏

    private fun castVideo() {
        try {
            binding.clVideoController.visibility = View.VISIBLE
            // The non-null assertion relies on initView having already returned when MODEL was
            // absent.
            val path = selectedModel!!.path

            // Glide 加载视频首帧到 ivImage 作预览占位
            Glide.with(mContext).load(path).into(binding.ivImage)

            // 查询当前播放进度
            fun triggerReady() {
                // This asks for the remote playback position. A PositionInfo delivered through
                // onReceived is checked for and cast, but it is not stored or shown.
                App.getContext().screeningManager.getPositionInfo(object : CastCallback {
                    override fun onFailure(
                        streamInfo: CastAction<out CastService<*, *>>?,
                        errorCode: Int,
                        errorMessage: String?
                    ) = Unit

                    override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) {
                        if (extra.isNotEmpty() && extra[0] is PositionInfo) {
                            val videoInfo = extra[0] as PositionInfo
                        }
                    }

                    override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) = Unit
                })
            }

            // 构造推流参数并启动推流
            val streamBean = StreamBean()
            if (!TextUtils.isEmpty(path)) {
                val url: String = Base64.encodeToString(path.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                streamBean.setUrl(url)
                streamBean.setPath(path)
            }
            streamBean.setName(selectedModel!!.name)
            streamBean.setMediaType(mediaType)

            val screeningManager = App.getContext().screeningManager
            screeningManager.setMediaInfo(streamBean)
            screeningManager.startCast(object : CastCallback {
                override fun onFailure(streamInfo: CastAction<out CastService<*, *>>?, errorCode: Int, errorMessage: String?) {
                    ToastHelper.show("投屏错误，请重试")
                    finish()
                    dismissLoading()
                }

                override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) {
                    Log.i("8899", "onReceived: " + extra)
                }

                // Success enables the controls and, when the intent asked for mute, sends it right
                // after the cast starts, since the StreamBean itself carries no mute setting.
                override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) {
                    dismissLoading()
                    isCreated = true
                    isPlay = true

                    if (isMute) {
                        ToastHelper.show("已静音播放")
                        App.getContext().screeningManager.setMute(isMute, object : CastCallback {
                            override fun onFailure(
                                streamInfo: CastAction<out CastService<*, *>>?,
                                errorCode: Int,
                                errorMessage: String?
                            ) = Unit

                            override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) = Unit
                            override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) = Unit
                        })
                    }

                    // The position query is delayed by 3000 ms after a successful start and runs
                    // once. This callback is posted on ivPlay and is not removed in onDestroy.
                    binding.ivPlay.postDelayed({ triggerReady() }, 3000)
                }
            })

            // This behaves the same as the audio play toggle: it is gated by isCreated, flips
            // isPlay, swaps the icon, and ignores the result callbacks.
            binding.ivPlay.setOnClickListener(View.OnClickListener {
                if (!isCreated) return@OnClickListener
                if (isPlay) {
                    isPlay = false
                    binding.ivPlay.setImageResource(R.mipmap.ic_play)
                    App.getContext().screeningManager.pause(object : CastCallback {
                        override fun onFailure(
                            streamInfo: CastAction<out CastService<*, *>>?,
                            errorCode: Int,
                            errorMessage: String?
                        ) = Unit

                        override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) = Unit

                        override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) = Unit
                    })
                } else {
                    isPlay = true
                    binding.ivPlay.setImageResource(R.mipmap.ic_pause)
                    App.getContext().screeningManager.play(object : CastCallback {
                        override fun onFailure(
                            streamInfo: CastAction<out CastService<*, *>>?,
                            errorCode: Int,
                            errorMessage: String?
                        ) = Unit

                        override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) = Unit

                        override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) = Unit
                    })
                }
            })
            binding.ivMute.setOnClickListener(View.OnClickListener {
                var text = "取消静音"
                if (isMute) {
                    text = "取消静音"
                    isMute = false
                } else {
                    text = "已静音"
                    isMute = true
                }
                ToastHelper.show(text)
                App.getContext().screeningManager.setMute(isMute, object : CastCallback {
                    override fun onFailure(
                        streamInfo: CastAction<out CastService<*, *>>?,
                        errorCode: Int,
                        errorMessage: String?
                    ) = Unit

                    override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) = Unit

                    override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) = Unit
                })
            })
        } catch (e: Exception) {
            // 投屏准备失败时忽略异常
        }
    }

    // endregion

    /** 退出确认对话框 — QMUIDialog 弹窗。 */
    override fun showExitDialog() {
        // The confirmation appears only once a cast has started. Before that, the base class
        // handles exit.
        if (isCreated) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("是否退出投屏？")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    dialog.dismiss()
                    // The page closes in both onSuccess and onFailure, so a failed stop never
                    // leaves the user stuck on this page.
                    App.getContext().screeningManager.stopCast(object : CastCallback {
                        override fun onFailure(
                            streamInfo: CastAction<out CastService<*, *>>?,
                            errorCode: Int,
                            errorMessage: String?
                        ) {
                            finish()
                        }

                        override fun onReceived(streamInfo: CastAction<out CastService<*, *>>?, vararg extra: Any?) = Unit

                        override fun onSuccess(streamInfo: CastAction<out CastService<*, *>>?) {
                            finish()
                        }
                    })
                }
                .show()
        } else {
            super.showExitDialog()
        }
    }

    /**
     * Removes any pending slideshow step, so castImage does not run and start a new cast after the
     * page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.topBar.removeCallbacks(castNextImage)
    }

}
