/*
 * A pull-to-refresh header for the SmartRefresh layout that plays an SVGA animation from assets
 * above a one-line status text. Each constructor settles colors, text size, text visibility and
 * the asset name, from XML attributes or arguments, and then calls initView, which inflates the
 * layout, caches the image view and its params and applies those settings. While the user pulls,
 * onMoving starts the animation and scales the image; onStateChanged writes the text when
 * refreshing begins, and onFinish stops the animation. The last timestamp text is stored through
 * SPUtil under KEY_REFRESH_TIME and shown again when a new header is built.
 */
package com.zaldevex.biz_commonsrc.widget.refresh

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.utils.kotlin.getDp
import com.zaldevex.biz_commonsrc.utils.kotlin.getSp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

class RefreshHeaderView : LinearLayout, RefreshHeader {

    companion object {
        var TAG: String = RefreshHeaderView::class.java.simpleName
        const val RESOURCE_NAME_ZO_REFRESH_WHITE = "zo_refresh_white.svga"
        const val RESOURCE_NAME_ZO_REFRESH_YELLOW = "zo_refresh_yellow.svga"
        const val RESOURCE_NAME_ZO_REFRESH_BLACK = "zo_refresh_black.svga"
        const val KEY_REFRESH_TIME = "COMMON_LIB_REFRESH_TIME"
    }

    private var mRefreshKernel: RefreshKernel? = null
    private var mRefreshText: String? = null
    private var mSVGAImageView: SVGAImageView? = null
    private var mRefreshTextSize = 12
    private var mTvRefresh: TextView? = null
    private var mLayoutParams: LayoutParams? = null
    private var mRandom: Random? = null
    private var mSVGAParser: SVGAParser? = null
    private var mBackgroundColor = Color.parseColor("#08000000")
    private var mRefreshTextColor = Color.parseColor("#66000000")
    private var mSVGAName: String = RESOURCE_NAME_ZO_REFRESH_WHITE
    private var mIsRefreshTextVisible = true

    /**
     * The default size of 12 goes through getSp here, before initView, because setRefreshTextSize
     * treats the value as pixels.
     */
    constructor(context: Context) : super(context) {
        mRefreshTextSize = mRefreshTextSize.getSp()
        initView(context)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : this(context, attributeSet, 0)

    constructor(context: Context,
                attrs: AttributeSet, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RefreshHeaderView)
        mBackgroundColor = ta.getColor(R.styleable.RefreshHeaderView_zoRefreshHeaderBackgroundColor, ContextCompat.getColor(context, android.R.color.transparent))
        mRefreshTextColor = ta.getColor(R.styleable.RefreshHeaderView_zoRefreshHeaderRefreshTextColor, ContextCompat.getColor(context, R.color.common_color_gray))
        // If the attribute is absent, 12 converted by getDp is used instead.
        mRefreshTextSize = ta.getDimension(R.styleable.RefreshHeaderView_zoRefreshHeaderRefreshTextSize, mRefreshTextSize.toFloat().getDp()).toInt()
        mIsRefreshTextVisible = ta.getBoolean(R.styleable.RefreshHeaderView_zoRefreshHeaderRefreshTextVisible, mIsRefreshTextVisible)
        val svgaResourceName = ta.getString(R.styleable.RefreshHeaderView_zoRefreshHeaderResource)
        // A resource name that does not end in ".svga" is ignored, and the white asset stays the
        // default.
        if (!TextUtils.isEmpty(svgaResourceName)) {
            if (svgaResourceName!!.endsWith(".svga")) {
                mSVGAName = svgaResourceName
            }
        }
        ta.recycle()
        initView(context)
    }

    constructor(context: Context, svgaName: String) : super(context) {
        mRefreshTextSize = mRefreshTextSize.getSp()
        if (svgaName.endsWith(".svga")) {
            mSVGAName = svgaName
        }
        initView(context)
    }

    /**
     * All constructors end here, so mRandom and mSVGAParser are non-null from this point on, and
     * the setRandom-based setRefreshText overloads rely on that.
     */
    private fun initView(context: Context) {
        mRandom = Random()
        mSVGAParser = SVGAParser(getContext())
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(0, 0, 0, 10.getDp())
        val rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_refresh_headerview, this, false)
        mSVGAImageView = rootView.findViewById(R.id.svga_iv_loading)
        mTvRefresh = rootView.findViewById(R.id.tv_refresh)
        // This cast needs the image view's params to be LinearLayout.LayoutParams, which depends
        // on its parent in layout_refresh_headerview; any other type throws here.
        mLayoutParams = mSVGAImageView?.layoutParams as LayoutParams
        // This runs before the setters below and needs mTvRefresh already found.
        initRefreshText()
        addView(rootView)
        setBackgroundColor(mBackgroundColor)
        setRefreshTextVisible(mIsRefreshTextVisible)
        setRefreshTextColor(mRefreshTextColor)
        setRefreshTextSize(mRefreshTextSize)
        setSVGResourceName(mSVGAName)
    }

    /**
     * The stored text from the last refresh takes priority. The current time is shown only when
     * nothing has been stored yet.
     */
    private fun initRefreshText() {
        val currentTime = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date())
        val refreshTime = SPUtil.getString(
            KEY_REFRESH_TIME,
            context
        )
        val format = "数据更新时间 $currentTime"
        mTvRefresh?.text = if (TextUtils.isEmpty(refreshTime)) format else refreshTime
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * The background color reaches the screen through the kernel, because the overridden
     * setBackgroundColor only stores the value.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        mRefreshKernel = kernel
        mRefreshKernel?.requestRemeasureHeightFor(this)
        mRefreshKernel?.requestDrawBackgroundFor(this, mBackgroundColor)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // The animation starts on the first move event and keeps looping until onFinish stops it.
        if (mSVGAImageView != null) {
            if (mSVGAImageView?.isAnimating != true) {
                mSVGAImageView?.startAnimation()
            }
            // The image scales with the pull only while dragging. Percent 0.5 gives 36dp by 36dp,
            // and 1.4 is capped at 1, giving 72dp. After release the size stays at its last
            // dragged value.
            if (isDragging) {
                var scale = percent
                if (scale > 1) scale = 1f
                mLayoutParams?.width = (72.getDp() * scale).toInt()
                mLayoutParams?.height = (scale * 72.getDp()).toInt()
                mSVGAImageView?.layoutParams = mLayoutParams
            }
        }
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * Returning 0 asks the layout for no extra delay before it closes the header.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mSVGAImageView?.stopAnimation()
        return 0
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState,
                                newState: RefreshState) {
        when (newState) {
            RefreshState.Refreshing -> {
                // A new timestamp text is built and persisted on every refresh while mRefreshText
                // is empty. Text from setRefreshText shows as it is.
                if (TextUtils.isEmpty(mRefreshText)) {
                    val displayText = "数据更新时间 ${SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date())}"
                    SPUtil.putString(
                        KEY_REFRESH_TIME,
                        displayText,
                        context
                    )
                    mTvRefresh?.text = displayText
                } else {
                    mTvRefresh?.text = mRefreshText
                }
            }
            else -> {}
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    /**
     * 设置刷新文字是否可见
     */
    fun setRefreshTextVisible(isVisible: Boolean) {
        if (mTvRefresh != null) {
            mTvRefresh?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置刷新文字颜色
     *
     * @param refreshTextColor 文字颜色
     */
    fun setRefreshTextColor(refreshTextColor: Int) {
        // A color of 0, which is fully transparent, is skipped, so the previous color stays.
        if (mTvRefresh != null && refreshTextColor != 0) {
            mTvRefresh?.setTextColor(refreshTextColor)
        }
    }

    /**
     * 设置刷新文字大小
     *
     * @param refreshTextSize 文字大小
     */
    fun setRefreshTextSize(refreshTextSize: Int) {
        // The size is written straight to the paint in pixels; a size of 0 is skipped.
        if (mTvRefresh != null && refreshTextSize != 0) {
            mTvRefresh?.paint?.textSize = refreshTextSize.toFloat()
        }
    }

    /**
     * 设置多个刷新文字，随机显示一个
     *
     * @param refreshTexts 刷新文字
     */
    fun setRefreshText(vararg refreshTexts: String) {
        // An empty call leaves mRefreshText and the shown text unchanged.
        if (refreshTexts.isEmpty()) {
            return
        }
        val length = refreshTexts.size
        // With three texts, nextInt(3) picks index 0, 1 or 2. The choice is then kept in
        // mRefreshText, so every later refresh shows that same text instead of a timestamp.
        mRefreshText = refreshTexts[mRandom!!.nextInt(length)]
        mTvRefresh?.text = mRefreshText
    }

    /**
     * 设置多个刷新文字，随机显示一个
     */
    fun setRefreshText(refreshTexts: List<String?>?) {
        if (refreshTexts == null || refreshTexts.size == 0) {
            return
        }
        val length = refreshTexts.size
        // A null element can be picked. That sets mRefreshText to null, so the next refresh falls
        // back to the timestamp.
        mRefreshText = refreshTexts.get(mRandom!!.nextInt(length))
        mTvRefresh?.text = mRefreshText
    }

    /**
     * 设置刷新文字，只显示一个
     */
    fun setRefreshText(refreshText: String?) {
        // This overload changes nothing when the text is empty, so it cannot be used to return to
        // timestamp text.
        if (mTvRefresh != null && !TextUtils.isEmpty(refreshText)) {
            mRefreshText = refreshText
            mTvRefresh?.text = refreshText
        }
    }

    /**
     * 设置背景颜色
     *
     * @param backgroundColor 背景颜色
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        // This does not call super, so the view's own background is not painted here. The stored
        // value is picked up by onInitialized, and initView also routes its initial color through
        // here.
        mBackgroundColor = backgroundColor
    }

    /**
     * 设置SVG图片的资源名字，这些图片必须放在assets目录下
     */
    private fun setSVGResourceName(resourceName: String) {
        // The video item is attached only in the parser's completion callback. On a decode error a
        // log line is the only effect, and the image view stays without content.
        if (mSVGAImageView != null && mSVGAParser != null) {
            mSVGAParser?.decodeFromAssets(
                resourceName, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mSVGAImageView?.setVideoItem(videoItem)
                    }

                    override fun onError() {
                        Log.e(TAG, "动画播放出错！")
                    }
                })
        }
    }
}
