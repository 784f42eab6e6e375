/*
 * Shows a swipeable full-screen preview of one or more wallpaper images, with a title, designer,
 * resolution, file size and tag chips for the current page. Callers use start(), which packs the
 * paths, optional per-image metadata and a start position into the Intent; loadIntentExtras reads
 * them back, and initView builds the pager, tag list and buttons. Each page change updates
 * currentPosition and refreshes the info panel, using supplied ImageInfo when present or else
 * loading details in the background. The wallpaper and download buttons first record a pending
 * action and show an ad, and onAdClosed carries that action out.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityImagePreviewBinding
import com.wallpaper.app.res.R
import gallery.PermissionRequester
import util.ToastHelper
import dialog.WallpaperConfirmDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds images, imageInfos and currentPosition as shared state; the pager callback, the buttons
 * and the async loaders all index images with currentPosition.
 */
class ImagePreviewActivity : AdActivity<ActivityImagePreviewBinding>() {

    /* 携带参数 */
    private var images = ArrayList<String>()
    /**
     * Read in parallel with images: entry i describes images[i], and positions past its end fall
     * back to path-derived info.
     */
    private var imageInfos = ArrayList<ImageInfo>()
    /**
     * Created in setupTagList; showPageInfo and loadImageInfo read it, so it must be set before
     * either runs.
     */
    private lateinit var tagAdapter: TagAdapter

    private var currentPosition = 0

    /**
     * Runs the info-loading coroutines on the main thread; onDestroy cancels it so late results
     * never touch a destroyed view.
     */
    private val scope = MainScope()


    /**
     * A true result from loadIntentExtras means there is nothing to show, so the activity closes
     * before any view setup.
     */
    override fun initView() {
        if (loadIntentExtras()){
            finish()
            return
        }

        // setupTagList has to run before showPageInfo, because showPageInfo compares against and
        // updates tagAdapter.
        initTopBar()
        setupPager()
        bindClickListeners()

        // 初始化标签
        val tagLists = images.map { buildTags(it) }
        // buildTags runs for every path, but only the current page's list is used; getOrNull gives
        // an empty list when currentPosition is past the end.
        setupTagList(tagLists.getOrNull(currentPosition) ?: emptyList())

        showPageInfo(currentPosition)
    }

    /**
     * 标题正规化
     */
    private fun normalizeTitle(title: String): String {
        // Turns a file name into a display title, e.g. "my_cool-image" becomes "my cool image" and
        // then "My Cool Image"; a leading "_" leaves an empty first word, which trim removes.
        return title
            // _ 和 - 都视为单词分隔符
            .replace(Regex("[_-]"), " ")
            // 合并多个空格
            .replace(Regex("\\s+"), " ")
            // 首字母大写，其余逐词保留
            .split(" ")
            .joinToString(" ") { it.replaceFirstChar { c -> c.uppercase() } }
            // 去掉首尾空格
            .trim()
    }

    /**
     * 从路径构建标题
     */
    private fun getTitleFromPath(path: String): String {
        // Any exception while deriving the name falls back to the fixed unknown-image title.
        return try {
            // 尝试根据路径获取文件名
            val fileName = if (path.startsWith("/")) {
                // 如果是文件路径，取不带扩展名的文件名
                val file = File(path)
                // Absolute local paths go through File, so directories and the last extension are
                // removed, e.g. "/sdcard/a/sunset_beach.jpg" gives "sunset_beach".
                file.nameWithoutExtension
            } else {
                // 如果是 URL 或 assets 路径
                path.substringAfterLast("/")
                    .substringBeforeLast(".")
            }
            // For URLs and asset paths the text after the last "/" is cut at its last "."; a name
            // with no dot is kept whole.
            normalizeTitle(fileName)
        } catch (e: Exception) {
            "未知图片"
        }
    }

    /**
     * 加载图片信息
     */
    private fun loadImageInfo(imagePath: String) {
        // The block passed as LoadImageInfoCoroutine runs on the IO dispatcher, and its result is
        // destructured into resolution, file size and extra tags.
        scope.launch(Dispatchers.Main) {
            // The check against images[currentPosition] drops results for a page the user has
            // already swiped away from, since an earlier load can finish after a later one.
            try {
                // 在后台线程获取信息
                val (resolution, fileSize, tags) = withContext(
                    Dispatchers.IO,
                    LoadImageInfoCoroutine(imagePath, this@ImagePreviewActivity)
                )
                // 已翻到别的图片时不再更新
                if (images[currentPosition] != imagePath) return@launch
                // 回到主线程更新 UI
                binding.tvResolution.text = "分辨率：$resolution"
                // Tags built from the path come first, so after distinct and take(4) they win over
                // the loaded ones.
                binding.tvFileSize.text = "文件大小：$fileSize"

                // 合并标签并去重、截取前4个
                val allTags = (buildTags(imagePath) + tags).distinct().take(4)
                // Comparing lists first skips setList when the tags are unchanged, avoiding a
                // needless rebind of the chips.
                if (tagAdapter.data != allTags) {
                    tagAdapter.setList(allTags)
                }
            } catch (e: Exception) {
                // Cancelling scope in onDestroy makes withContext throw into this catch; the
                // isActive check stops the fallback text from being written in that case.
                e.printStackTrace()
                if (!isActive || images[currentPosition] != imagePath) return@launch
                binding.tvResolution.text = "分辨率：获取失败"
                binding.tvFileSize.text = "文件大小：获取失败"
                // On failure the chips fall back to path-derived tags only.
                val tags = buildTags(imagePath)
                if (tagAdapter.data != tags) {
                    tagAdapter.setList(tags)
                }
            }
        }
    }

    /**
     * 下载当前所在的图片
     */
    private fun downloadCurrentImage() {
        // Guards against an empty list or a position beyond the list before indexing.
        if (currentPosition >= images.size) return
        val imageUrl = images[currentPosition]
        // Runs on GlobalScope, so scope.cancel() in onDestroy does not stop an ongoing download.
        GlobalScope.launch(Dispatchers.Main, block = DownloadCurrentImageCoroutine(imageUrl))
    }

    /**
     * 请求设置壁纸
     */
    fun requestSetWallpaper(imageUrl: String) {
        // Action code 1 tells onAdClosed to open the wallpaper confirmation for pendingImageUrl
        // once the ad is dismissed.
        pendingAction = 1
        pendingImageUrl = imageUrl
        showAd()
    }

    /**
     * 直接设置壁纸
     */
    private fun setWallpaper(imageUrl: String) {
        // Uses GlobalScope, so setting the wallpaper goes on after this activity is destroyed; the
        // toasts come from ToastHelper rather than the activity.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                ToastHelper.show("正在设置壁纸...")
                // Any exception from the IO block comes back here and is shown with its message.
                withContext(Dispatchers.IO, SetWallpaperCoroutine(this@ImagePreviewActivity, imageUrl))
            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.show("壁纸设置失败：${e.message}")
            }
        }
    }

    /**
     * 显示壁纸设置确认对话框
     */
    private fun showWallpaperDialog(imageUrl: String) {
        // The lambda is the confirm callback; setWallpaper runs only if the user confirms.
        WallpaperConfirmDialog(this, imageUrl) {
            // 用户点击确认后设置壁纸
            setWallpaper(imageUrl)
        }.show()
    }

    /**
     * 构建智能标签
     */
    private fun buildTags(imagePath: String): List<String> {
        // A LinkedHashSet keeps insertion order and drops duplicates, so the earliest category's
        // tag comes first.
        val tags = mutableSetOf<String>()

        // 最多返回4个标签
        val maxTags = 4

        // All keyword tests are plain substring checks on the lowercased full path, so directory
        // names and URL parts also count.
        val lowerPath = imagePath.lowercase()

        // 场景识别
        when {
            // Each when adds at most one tag, from its first matching branch; the scene block adds
            // with no size check, and every later block adds only while fewer than 3 tags exist.
            lowerPath.contains("night") || lowerPath.contains("dark") ||
                    lowerPath.contains("evening") || lowerPath.contains("夜") ->
                tags.add("夜景")

            lowerPath.contains("star") || lowerPath.contains("galaxy") ||
                    lowerPath.contains("space") || lowerPath.contains("星") ->
                tags.add("星空")

            lowerPath.contains("sunset") || lowerPath.contains("sunrise") ||
                    lowerPath.contains("dawn") || lowerPath.contains("dusk") ||
                    lowerPath.contains("日落") || lowerPath.contains("日出") ->
                tags.add("日出日落")

            lowerPath.contains("sea") || lowerPath.contains("ocean") ||
                    lowerPath.contains("beach") || lowerPath.contains("海") ->
                tags.add("海洋")

            lowerPath.contains("mountain") || lowerPath.contains("hill") ||
                    lowerPath.contains("山") ->
                tags.add("山脉")

            lowerPath.contains("forest") || lowerPath.contains("woods") ||
                    lowerPath.contains("林") ->
                tags.add("森林")

            lowerPath.contains("city") || lowerPath.contains("urban") ||
                    lowerPath.contains("street") || lowerPath.contains("城市") ->
                tags.add("城市")

            lowerPath.contains("desert") || lowerPath.contains("沙漠") ->
                tags.add("沙漠")

            lowerPath.contains("river") || lowerPath.contains("lake") ||
                    lowerPath.contains("河") || lowerPath.contains("湖") ->
                tags.add("水域")

            lowerPath.contains("field") || lowerPath.contains("meadow") ||
                    lowerPath.contains("草原") || lowerPath.contains("田野") ->
                tags.add("草原")
        }

        // 风格识别
        when {
            lowerPath.contains("cartoon") || lowerPath.contains("anime") ||
                    lowerPath.contains("动漫") ->
                if (tags.size < 3) tags.add("动漫")

            lowerPath.contains("art") || lowerPath.contains("paint") ||
                    lowerPath.contains("画") ->
                if (tags.size < 3) tags.add("艺术")

            lowerPath.contains("minimal") || lowerPath.contains("simple") ||
                    lowerPath.contains("简约") ->
                if (tags.size < 3) tags.add("简约")

            lowerPath.contains("vintage") || lowerPath.contains("retro") ||
                    lowerPath.contains("复古") ->
                if (tags.size < 3) tags.add("复古")

            lowerPath.contains("abstract") || lowerPath.contains("抽象") ->
                if (tags.size < 3) tags.add("抽象")

            lowerPath.contains("realistic") || lowerPath.contains("写实") ->
                if (tags.size < 3) tags.add("写实")

            lowerPath.contains("fantasy") || lowerPath.contains("幻想") ->
                if (tags.size < 3) tags.add("幻想")

            lowerPath.contains("futuristic") || lowerPath.contains("未来") ->
                if (tags.size < 3) tags.add("未来")

            lowerPath.contains("watercolor") || lowerPath.contains("水彩") ->
                if (tags.size < 3) tags.add("水彩")

            lowerPath.contains("oil") || lowerPath.contains("油画") ->
                if (tags.size < 3) tags.add("油画")
        }

        // 内容识别
        when {
            lowerPath.contains("nature") || lowerPath.contains("自然") ->
                if (tags.size < 3) tags.add("自然")

            lowerPath.contains("animal") || lowerPath.contains("pet") ||
                    lowerPath.contains("动物") ->
                if (tags.size < 3) tags.add("动物")

            lowerPath.contains("flower") || lowerPath.contains("bloom") ||
                    lowerPath.contains("花") ->
                if (tags.size < 3) tags.add("花卉")

            lowerPath.contains("food") || lowerPath.contains("meal") ||
                    lowerPath.contains("美食") ->
                if (tags.size < 3) tags.add("美食")

            lowerPath.contains("travel") || lowerPath.contains("journey") ||
                    lowerPath.contains("旅行") ->
                if (tags.size < 3) tags.add("旅行")

            lowerPath.contains("sport") || lowerPath.contains("运动") ->
                if (tags.size < 3) tags.add("运动")

            lowerPath.contains("architecture") || lowerPath.contains("建筑") ->
                if (tags.size < 3) tags.add("建筑")

            lowerPath.contains("portrait") || lowerPath.contains("人像") ->
                if (tags.size < 3) tags.add("人像")

            lowerPath.contains("landscape") || lowerPath.contains("风景") ->
                if (tags.size < 3) tags.add("风景")

            lowerPath.contains("macro") || lowerPath.contains("微距") ->
                if (tags.size < 3) tags.add("微距")
        }

        // 颜色识别
        when {
            // "night_sky_dark.jpg" gives 夜景 from the scene block, 暗色 here through "dark" and 夜晚 in
            // the time block, which reaches the cap of 3.
            lowerPath.contains("black") || lowerPath.contains("white") ||
                    lowerPath.contains("monochrome") || lowerPath.contains("黑白") ->
                if (tags.size < 3) tags.add("黑白")

            lowerPath.contains("colorful") || lowerPath.contains("color") ||
                    lowerPath.contains("色彩") ->
                if (tags.size < 3) tags.add("多彩")

            lowerPath.contains("warm") || lowerPath.contains("暖色") ->
                if (tags.size < 3) tags.add("暖色")

            lowerPath.contains("cold") || lowerPath.contains("cool") ||
                    lowerPath.contains("冷色") ->
                if (tags.size < 3) tags.add("冷色")

            lowerPath.contains("pastel") || lowerPath.contains("淡色") ->
                if (tags.size < 3) tags.add("淡色")

            lowerPath.contains("vibrant") || lowerPath.contains("鲜艳") ->
                if (tags.size < 3) tags.add("鲜艳")

            lowerPath.contains("dark") || lowerPath.contains("暗色") ->
                if (tags.size < 3) tags.add("暗色")

            lowerPath.contains("light") || lowerPath.contains("亮色") ->
                if (tags.size < 3) tags.add("亮色")
        }

        // 季节识别
        when {
            lowerPath.contains("spring") || lowerPath.contains("春") ->
                if (tags.size < 3) tags.add("春季")

            lowerPath.contains("summer") || lowerPath.contains("夏") ->
                if (tags.size < 3) tags.add("夏季")

            lowerPath.contains("autumn") || lowerPath.contains("fall") ||
                    lowerPath.contains("秋") ->
                if (tags.size < 3) tags.add("秋季")

            lowerPath.contains("winter") || lowerPath.contains("冬") ->
                if (tags.size < 3) tags.add("冬季")
        }

        // 时间识别
        when {
            lowerPath.contains("morning") || lowerPath.contains("早晨") ->
                if (tags.size < 3) tags.add("早晨")

            lowerPath.contains("noon") || lowerPath.contains("中午") ->
                if (tags.size < 3) tags.add("正午")

            lowerPath.contains("afternoon") || lowerPath.contains("下午") ->
                if (tags.size < 3) tags.add("下午")

            lowerPath.contains("evening") || lowerPath.contains("傍晚") ->
                if (tags.size < 3) tags.add("傍晚")

            lowerPath.contains("night") || lowerPath.contains("夜晚") ->
                if (tags.size < 3) tags.add("夜晚")

            lowerPath.contains("dawn") || lowerPath.contains("黎明") ->
                if (tags.size < 3) tags.add("黎明")

            lowerPath.contains("dusk") || lowerPath.contains("黄昏") ->
                if (tags.size < 3) tags.add("黄昏")
        }

        // 天气识别
        when {
            lowerPath.contains("sunny") || lowerPath.contains("晴天") ->
                if (tags.size < 3) tags.add("晴天")

            lowerPath.contains("cloudy") || lowerPath.contains("多云") ->
                if (tags.size < 3) tags.add("多云")

            lowerPath.contains("rain") || lowerPath.contains("雨") ->
                if (tags.size < 3) tags.add("雨天")

            lowerPath.contains("snow") || lowerPath.contains("雪") ->
                if (tags.size < 3) tags.add("雪天")

            lowerPath.contains("fog") || lowerPath.contains("雾") ->
                if (tags.size < 3) tags.add("雾天")

            lowerPath.contains("storm") || lowerPath.contains("风暴") ->
                if (tags.size < 3) tags.add("风暴")

            lowerPath.contains("rainbow") || lowerPath.contains("彩虹") ->
                if (tags.size < 3) tags.add("彩虹")
        }

        // 情感识别
        when {
            lowerPath.contains("happy") || lowerPath.contains("joy") ||
                    lowerPath.contains("快乐") || lowerPath.contains("开心") ->
                if (tags.size < 3) tags.add("快乐")

            lowerPath.contains("peace") || lowerPath.contains("peaceful") ||
                    lowerPath.contains("宁静") || lowerPath.contains("平和") ->
                if (tags.size < 3) tags.add("宁静")

            lowerPath.contains("romantic") || lowerPath.contains("浪漫") ->
                if (tags.size < 3) tags.add("浪漫")

            lowerPath.contains("mysterious") || lowerPath.contains("神秘") ->
                if (tags.size < 3) tags.add("神秘")

            lowerPath.contains("dreamy") || lowerPath.contains("梦幻") ->
                if (tags.size < 3) tags.add("梦幻")
        }

        // 特殊效果
        when {
            lowerPath.contains("hdr") || lowerPath.contains("高动态") ->
                if (tags.size < 3) tags.add("HDR")

            lowerPath.contains("bokeh") || lowerPath.contains("虚化") ->
                if (tags.size < 3) tags.add("虚化")

            lowerPath.contains("panorama") || lowerPath.contains("全景") ->
                if (tags.size < 3) tags.add("全景")

            lowerPath.contains("long exposure") || lowerPath.contains("长曝光") ->
                if (tags.size < 3) tags.add("长曝光")

            lowerPath.contains("macro") || lowerPath.contains("微距") ->
                if (tags.size < 3) tags.add("微距")
        }

        // 确保至少有一个标签
        if (tags.isEmpty()) {
            // Only reached when no keyword matched; the fill-up step below then adds one more.
            tags.add("头像")
        }

        // 补充一些通用标签
        if (tags.size < 2) {
            // After the default tag, size is at least 1, so needed is at most 1 and one random
            // general tag is added; the result always holds 2 or 3 tags.
            val generalTags = listOf("精选", "推荐", "热门", "优质", "精品","经典","收藏","必看","精选")
            val needed = 2 - tags.size
            tags.addAll(generalTags.shuffled().take(needed))
        }

        // 确保标签数量不超过最大值
        return tags.toList().take(maxTags)
    }

    /**
     * Cancelling scope stops any pending loadImageInfo work, so it cannot update views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * URL saved by requestSetWallpaper and read when the ad closes.
     */
    private var pendingImageUrl: String = ""
    /**
     * Action code set before showAd: 1 opens the wallpaper dialog, 2 starts the download
     * permission flow, and -1 does nothing.
     */
    private var pendingAction: Int = -1
    private var pendingPosition: Int = -1

    /**
     * 执行待处理的操作
     */
    override fun onAdClosed() {
        // Dispatches on pendingAction as it stands when the ad closes; neither branch resets it.
        super.onAdClosed()
        // 根据待处理的操作继续执行
        if (pendingAction == 1) {
            showWallpaperDialog(pendingImageUrl)
        } else if (pendingAction == 2) {
            // The download callback reads currentPosition when permission is granted, not when the
            // button was pressed.
            PermissionRequester.request(this, "是否授权存储权限，用于文件保存", {
                downloadCurrentImage()
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun initTopBar() {
        // The back button only finishes the activity; it does not clear any pending action.
        setupToolbar(binding.fl)
        val backBtn = binding.topBar.addLeftBackImageButton()
        backBtn.setImageResource(R.mipmap.back_white_icon)
        backBtn.setOnClickListener { finish() }


    }

    /**
     * 显示页面信息
     */
    private fun showPageInfo(position: Int) {
        // Supplied metadata is used as given, with no background load, and its tags are shown
        // without path-derived ones.
        if (position < imageInfos.size) {
            val info = imageInfos[position]
            binding.tvTitle.text = info.title
            binding.tvDesigner.text = "设计师：${info.designer}"
            binding.tvResolution.text = "分辨率：${info.resolution}"
            binding.tvFileSize.text = "文件大小：${info.fileSize}"

            // 设置标签（只显示数据中定义的）
            val tags = info.tags.distinct()
            if (tagAdapter.data != tags) {
                tagAdapter.setList(tags)
            }
        } else {
            // Without metadata the panel shows placeholders right away, and loadImageInfo replaces
            // them later if the page is still current.
            val imagePath = images[position]
            binding.tvTitle.text = getTitleFromPath(imagePath)
            binding.tvDesigner.text = "设计师：佚名"
            binding.tvResolution.text = "分辨率：获取中..."
            binding.tvFileSize.text = "文件大小：获取中..."
            loadImageInfo(imagePath)
        }
    }

    /**
     * 标签列表
     */
    private fun setupTagList(tags: List<String>) {
        // Chips flow left to right and wrap to new lines.
        val layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }

        tagAdapter = TagAdapter().apply {
            setList(tags)
        }

        binding.rvTags.layoutManager = layoutManager
        binding.rvTags.adapter = tagAdapter
        binding.rvTags.setHasFixedSize(true)
        // Removing the item animator makes setList swap chips instantly rather than animating each
        // change.
        binding.rvTags.itemAnimator = null
    }
    /**
     * The adapter receives the same images list that currentPosition indexes.
     */
    private fun setupPager() {
        val pagerAdapter = ImagePreviewAdapter().apply {
            setList(images)
        }
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Jumps to the start page without a smooth scroll.
            setCurrentItem(currentPosition, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // currentPosition is set before showPageInfo, since loadImageInfo's
                    // stale-result check compares against it.
                    currentPosition = position
                    showPageInfo(position)
                }
            })
        }
    }

    /**
     * Returns true when the activity should close because no image was passed.
     */
    private fun loadIntentExtras(): Boolean {
        // Missing extras become empty lists, which covers start() being called with null lists.
        images = intent.getStringArrayListExtra(EXTRA_IMAGES) ?: ArrayList()
        val image = intent.getStringExtra(EXTRA_IMAGE)
        imageInfos = intent.getParcelableArrayListExtra(EXTRA_IMAGE_INFO) ?: ArrayList()
        currentPosition = intent.getIntExtra(EXTRA_POSITION, 0)

        // Both the list and the single image are absent or empty, so there is nothing to preview.
        if (images.isEmpty() && (image == "" || image == null)) {
            Toast.makeText(this,"暂无数据传入...",Toast.LENGTH_SHORT).show()

            return true
        }

        // A single image is used only when the list is empty; when the list has entries, the
        // single image is ignored.
        if (images.isEmpty() && image !="") {
            currentPosition = 0
            // Index 0 is the only valid position for a one-item list, so any passed position is
            // overridden.
            images.add(image.toString())

        }
        return false
    }
    /**
     * 绑定按钮点击事件
     */
    private fun bindClickListeners() {
        // Reads the URL at click time, so the wallpaper targets the page shown then.
        binding.btnPreview.setOnClickListener {
            val imageUrl = images[currentPosition]
            requestSetWallpaper(imageUrl)
        }
        binding.btnDownload.setOnClickListener {

            // No URL is saved for downloads; downloadCurrentImage reads the current page once
            // permission is granted.
            pendingAction = 2 // 下载
            showAd()
        }
    }

    /**
     * Per-image metadata passed through the Intent; its tags are shown as given, without path
     * matching.
     */
    data class ImageInfo(
        val title: String,
        val designer: String,
        val resolution: String,
        val fileSize: String,
        val tags: List<String>
    ) : Parcelable {

        // 构造函数从 Parcel 读取数据
        constructor(parcel: Parcel) : this(
            title = parcel.readString() ?: "",
            designer = parcel.readString() ?: "",
            resolution = parcel.readString() ?: "",
            fileSize = parcel.readString() ?: "",
            tags = ArrayList<String>().apply {
                // Fields are read in the same order writeToParcel writes them, and null strings
                // become "".
                parcel.readStringList(this)
            }
        )

        /**
         * Returns 0 because there are no file descriptors among the contents.
         */
        override fun describeContents(): Int = 0

        /**
         * Write order must match the Parcel constructor's read order, or the fields are read into
         * the wrong properties.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(designer)
            dest.writeString(resolution)
            dest.writeString(fileSize)
            dest.writeStringList(tags)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcel unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<ImageInfo> {
            override fun createFromParcel(parcel: Parcel): ImageInfo {
                return ImageInfo(parcel)
            }

            /**
             * Array slots start as null and are filled by the framework.
             */
            override fun newArray(size: Int): Array<ImageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These keys tie start() to loadIntentExtras, and both sides must use the same strings.
     */
    companion object {
        private const val EXTRA_IMAGES = "extra_images"
        private const val EXTRA_IMAGE = "extra_image"
        private const val EXTRA_IMAGE_INFO = "extra_image_info"
        private const val EXTRA_POSITION = "extra_position"

        /**
         * Pass either image for a single preview or images for a gallery; imageInfos, if given,
         * should line up with images by index.
         */
        fun start(
            context: Context,
            image: String = "",
            images: ArrayList<String>? = null,
            imageInfos: ArrayList<ImageInfo>? = null,
            position: Int = 0
        ) {
            // A null images list is stored as null, and loadIntentExtras turns it into an empty
            // list.
            val intent = Intent(context, ImagePreviewActivity::class.java).apply {
                putStringArrayListExtra(EXTRA_IMAGES, images)
                putExtra(EXTRA_IMAGE, image)
                putExtra(EXTRA_POSITION, position)
                putParcelableArrayListExtra(EXTRA_IMAGE_INFO, imageInfos)
            }
            context.startActivity(intent)
        }
    }

}
