/*
 * A pull-to-refresh header for the SmartRefresh layout that shows an SVGA animation above a line
 * of text. Each constructor first collects colors, text size, visibility and an asset name, then
 * calls initView, which inflates the layout, keeps the icon's layout params and applies those
 * values. Drag events from the layout start the animation and scale the icon, and onFinish stops
 * it. When the state enters Refreshing, the text shows either custom text from setRefreshText or a
 * new timestamp; the timestamp is stored through SPUtil, and initRefreshText reads it back the
 * next time a header is built.
 */
package com.gallera.housekeeperhire.terminate.widget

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
import com.gallera.housekeeperhire.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaldevex.biz_commonsrc.utils.kotlin.getDp
import com.zaldevex.biz_commonsrc.utils.kotlin.getSp
import com.zaldevex.biz_commonsrc.widget.refresh.SPUtil
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

/**
 * 自定义下拉刷新header
 */
class RefreshHeaderView : LinearLayout, RefreshHeader {

    /**
     * Asset file names loaded by SVGAParser.decodeFromAssets; the white one is the default
     * whenever no valid name is supplied.
     */
    companion object {
        const val RESOURCE_NAME_ZO_REFRESH_BLACK = "zo_refresh_black.svga"
        const val RESOURCE_NAME_ZO_REFRESH_WHITE = "zo_refresh_white.svga"
        const val RESOURCE_NAME_ZO_REFRESH_YELLOW = "zo_refresh_yellow.svga"
        /**
         * 刷新时间字段
         */
        const val KEY_REFRESH_TIME = "COMMON_LIB_REFRESH_TIME"

        /**
         * Log tag used only when decoding the animation fails.
         */
        var TAG: String = RefreshHeaderView::class.java.simpleName
    }

    /**
     * Field initializers have already run here, so the 12 default is converted with getSp before
     * initView applies it as a pixel size.
     */
    constructor(context: Context) : super(context) {
        mRefreshTextSize = mRefreshTextSize.getSp()
        //初始化视图
        initView(context)
    }

    /**
     * Inflation from XML arrives here and passes a defStyleAttr of 0 to the styled constructor.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, svgaName: String) : super(context) {
        mRefreshTextSize = mRefreshTextSize.getSp()
        // A name without the .svga suffix is ignored and the white default stays.
        if (svgaName.endsWith(".svga")) {
            mSVGAName = svgaName
        }
        //初始化视图
        initView(context)
    }

    /**
     * Each attribute falls back to a default: transparent background, color_666 text, the 12
     * default run through getDp, and the current visibility flag.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RefreshHeaderView)
        mBackgroundColor = typedArray.getColor(R.styleable.RefreshHeaderView_zoRefreshHeaderBackgroundColor, ContextCompat.getColor(context, android.R.color.transparent))
        mRefreshTextColor = typedArray.getColor(R.styleable.RefreshHeaderView_zoRefreshHeaderRefreshTextColor, ContextCompat.getColor(context, R.color.color_666))
        mRefreshTextSize = typedArray.getDimension(R.styleable.RefreshHeaderView_zoRefreshHeaderRefreshTextSize, mRefreshTextSize.toFloat().getDp()).toInt()
        mIsRefreshTextVisible = typedArray.getBoolean(R.styleable.RefreshHeaderView_zoRefreshHeaderRefreshTextVisible, mIsRefreshTextVisible)
        val name = typedArray.getString(R.styleable.RefreshHeaderView_zoRefreshHeaderResource)
        // A null or empty name, or one without .svga, leaves the default asset.
        if (!TextUtils.isEmpty(name)) {
            if (name!!.endsWith(".svga")) {
                mSVGAName = name
            }
        }
        // Recycled only after every attribute has been read, because the TypedArray cannot be used
        // afterwards.
        typedArray.recycle()
        //初始化视图
        initView(context)
    }

    /**
     * Builds the child views before calling the setters below, since each setter returns without
     * effect while mTvRefresh is null.
     */
    private fun initView(context: Context) {
        mRandom = Random()
        mSVGAParser = SVGAParser(getContext())
        gravity = Gravity.CENTER_HORIZONTAL

        setPadding(0,0,0,10.getDp())
        val view = LayoutInflater.from(context).inflate(R.layout.common_refresh_headerview, this, false)
        mSVGAImageView = view.findViewById(R.id.svga_zo_refresh)
        mTvRefresh = view.findViewById<TextView>(R.id.tv_refresh)
        // The cast requires the SVGA view's params to be LinearLayout.LayoutParams; onMoving later
        // resizes this same object.
        mLayoutParams = mSVGAImageView?.layoutParams as LayoutParams
        initRefreshText()
        addView(view)

        // Calls the overridden setter, which only records the color for onInitialized.
        setBackgroundColor(mBackgroundColor)
        setRefreshTextVisible(mIsRefreshTextVisible)
        setRefreshTextColor(mRefreshTextColor)
        setRefreshTextSize(mRefreshTextSize)
        // The asset is decoded through a callback, so the image may get its video item after
        // construction has finished.
        setSVGResourceName(mSVGAName)
    }

    /**
     * Shows the last stored update text if SPUtil has one; otherwise it shows the current time,
     * which is not saved.
     */
    private fun initRefreshText() {
        val refreshTime = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date())
        val lastRefreshTime = SPUtil.getString(KEY_REFRESH_TIME, context)
        val displayText = "数据更新时间 $refreshTime"
        mTvRefresh?.text = if (TextUtils.isEmpty(lastRefreshTime)) displayText else lastRefreshTime
    }

    /**
     * The default background color; the XML constructor replaces it with a transparent default.
     */
    private var mBackgroundColor: Int = Color.parseColor("#08000000")
    private var mSVGAImageView: SVGAImageView? = null
    private var mSVGAParser: SVGAParser? = null
    private var mTvRefresh: TextView? = null
    private var mRefreshKernel: RefreshKernel? = null
    /**
     * Holds 12 until a constructor converts it; after that it holds the pixel size.
     */
    private var mRefreshTextSize: Int = 12//12sp
    private var mRefreshTextColor: Int = Color.parseColor("#66000000")
    private var mSVGAName: String = RESOURCE_NAME_ZO_REFRESH_WHITE
    private var mIsRefreshTextVisible: Boolean = true
    /**
     * 随机
     */
    private var mRandom: Random? = null
    /**
     * 刷新显示文字
     */
    private var mRefreshText: String? = null
    /**
     * The icon's params object, shared with onMoving, which writes width and height into it.
     */
    private var mLayoutParams: LinearLayout.LayoutParams? = null

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the header with the content instead of stretching it.
        return SpinnerStyle.Translate//指定为平移，不能null
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * Keeps the kernel and has it measure this header again and paint its background with the
     * stored color.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        mRefreshKernel = kernel
        mRefreshKernel?.requestRemeasureHeightFor(this)
        mRefreshKernel?.requestDrawBackgroundFor(this, mBackgroundColor)
    }

    /**
     * Starts the animation on any move event, dragged or not, but changes the size only while
     * dragging. The percent is capped at 1; for example 0.5 gives a 36dp icon and 1.4 gives 72dp.
     */
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        if (mSVGAImageView != null) {
            if (!mSVGAImageView!!.isAnimating) {
                mSVGAImageView?.startAnimation()
            }
            if (isDragging) {
                var percent = percent
                if (percent > 1) {
                    percent = 1f
                }
                // 图标大小随下拉比例缩放，最大72dp
                mLayoutParams?.width = (72.getDp() * percent).toInt()
                mLayoutParams?.height = (72.getDp() * percent).toInt()
                mSVGAImageView?.layoutParams = mLayoutParams
            }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    /**
     * Stops the animation and returns 0, which requests no extra delay before the header closes.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (mSVGAImageView != null) {
            mSVGAImageView!!.stopAnimation()
        }
        return 0
    }

    /**
     * 状态改变时
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only the Refreshing state changes the text; the other states leave it alone.
        when (newState) {
            RefreshState.Refreshing -> {
                // A new timestamp is built on every refresh while mRefreshText is empty. Text from
                // setRefreshText skips this step and is not saved to SPUtil.
                if (TextUtils.isEmpty(mRefreshText)) {
                    val refreshTime = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date())
                    val displayText = "数据更新时间 $refreshTime"
                    // This stored string is what initRefreshText shows in the next header that
                    // gets built.
                    SPUtil.putString(KEY_REFRESH_TIME, displayText, context)
                    mTvRefresh?.text = displayText
                } else {
                    mTvRefresh?.text = mRefreshText
                }
            }
            else -> {
            }
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    /**
     * 设置刷新文字显示
     *
     * @param isVisible true显示 false不显示
     */
    fun setRefreshTextVisible(isVisible: Boolean) {
        // Does nothing if the text view is missing; GONE also frees the space the text line takes.
        mTvRefresh?.let {
            if (isVisible) {
                mTvRefresh?.visibility = View.VISIBLE
            } else {
                mTvRefresh?.visibility = View.GONE
            }
        }
    }

    /**
     * 设置刷新文字颜色
     *
     * @param refreshTextColor 颜色值
     */
    fun setRefreshTextColor(refreshTextColor: Int) {
        mTvRefresh?.let {
            // A color of 0 is ignored, so a fully transparent value cannot be set this way.
            if (refreshTextColor != 0) {
                mTvRefresh!!.setTextColor(refreshTextColor)
            }
        }
    }

    /**
     * 设置刷新文字大小
     *
     * @param refreshTextSize
     */
    fun setRefreshTextSize(refreshTextSize: Int) {
        mTvRefresh?.let {
            if (refreshTextSize != 0) {
                // Writes the value straight to the paint as pixels; a size of 0 is skipped.
                mTvRefresh!!.paint.textSize = refreshTextSize.toFloat()
            }
        }

    }

    /**
     * 设置刷新文字，随机取其中一条
     *
     * @param refreshTexts 文字
     */
    fun setRefreshText(vararg refreshTexts: String) {
        if (refreshTexts.isEmpty()) {
            return
        }
        // One text is picked per call and reused on every refresh. With three texts, nextInt(3)
        // chooses index 0, 1 or 2. mRandom is set in initView.
        mRefreshText = refreshTexts[mRandom!!.nextInt(refreshTexts.size)]
        if (mTvRefresh != null) {
            mTvRefresh!!.text = mRefreshText
        }
    }

    /**
     * 设置刷新文字，随机取其中一条
     *
     * @param refreshTexts 文字
     */
    fun setRefreshText(refreshTexts: List<String>?) {
        if (refreshTexts == null || refreshTexts.isEmpty()) {
            return
        }
        val textListSize = refreshTexts.size
        // Same random pick as the vararg version; a null or empty list keeps the previous text.
        mRefreshText = refreshTexts[mRandom!!.nextInt(textListSize)]
        if (mTvRefresh != null) {
            mTvRefresh!!.text = mRefreshText
        }
    }

    /**
     * 设置刷新文字
     *
     * @param refreshText 文字
     */
    fun setRefreshText(refreshText: String?) {
        // Unlike the list versions, nothing is stored while the text view is null; a null or empty
        // argument keeps the earlier text.
        if (mTvRefresh != null) {
            if (!TextUtils.isEmpty(refreshText)) {
                mRefreshText = refreshText
                mTvRefresh!!.text = refreshText
            }
        }
    }

    /**
     * Overrides View's setter so it only stores the color; the kernel paints it in onInitialized.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        mBackgroundColor = backgroundColor
    }

    /**
     * Skipped if the image view is missing; on success the decoded item is set on the view, and
     * playback waits until onMoving starts it.
     */
    private fun setSVGResourceName(svgaName: String) {
        mSVGAImageView?.let {
            mSVGAParser?.decodeFromAssets(svgaName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    it.setVideoItem(videoItem)
                }

                override fun onError() {
                    Log.e(TAG, "动画播放出错！")
                }
            })
        }
    }

}
