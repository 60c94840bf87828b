/*
 * Shows a loading overlay that switches between a playing animation with tip text, a failure state
 * with an icon and retry text, and hidden. The init block inflates the layout, finds the child
 * views and starts decoding the animation asset in the background. mIsLoading links the two paths:
 * if decoding finishes after startLoading, the decode callback starts playback itself. While
 * loading, the overlay takes clicks with a listener that only reports them to analytics.
 * loadingFail can swap in a retry listener, and loadingSuccess hides the whole view.
 */
package com.gallera.housekeeperhire.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.widget.refresh.RefreshHeaderView

class OwnerLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        /**
         * 白色加载SVG的文件名称
         */
        const val RESOURCE_NAME_ZO_REFRESH_WHITE = "zo_refresh_white.svga"
    }

    /**
     * 是否在加载中
     */
    private var mIsLoading = false

    /**
     * SVG文件名
     */
    private var mSVGAName = RESOURCE_NAME_ZO_REFRESH_WHITE

    /**
     * 正常加载时的文案，默认为：努力加载中。。。
     */
    private var mLoadingTips = "努力加载中。。。"

    /**
     * 加载失败时的文案，默认为：加载失败，请点击重试
     */
    private var mFailTips = "加载失败，请点击重试"

    private var mSVGAImageView: SVGAImageView? = null

    private var mTvTips: TextView? = null

    private var mIvFail: ImageView? = null

    private var mSVGAParser: SVGAParser? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.housekeeper_hire_view_loading, this, true)
        mSVGAImageView = findViewById(R.id.svgaImageView)
        mTvTips = findViewById(R.id.tv_tips)
        mIvFail = findViewById(R.id.iv_loading_fail)
        mSVGAParser = SVGAParser(context)
        // Only the default asset is decoded, once per view instance.
        setSVGResourceName(mSVGAName)
    }

    fun startLoading() {
        mIsLoading = true
        visibility = VISIBLE
        mTvTips?.text = mLoadingTips
        mSVGAImageView?.visibility = VISIBLE
        mIvFail?.visibility = GONE
        // The isAnimating guard keeps a repeat startLoading from restarting playback that is
        // already running.
        mSVGAImageView?.run {
            if (!isAnimating) {
                startAnimation()
            }
        }
        // 加载中时拦截点击
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    fun loadingSuccess() {
        mIsLoading = false
        // Only the outer view is hidden; the tip text and failure icon keep their last state until
        // the next startLoading resets them.
        visibility = GONE
    }

    /**
     * The view stays visible, showing the failure text and icon. A null listener keeps the current
     * click listener, such as the click-swallowing one from startLoading.
     */
    fun loadingFail(listener: OnClickListener?) {
        mIsLoading = false
        mTvTips?.text = mFailTips
        mIvFail?.visibility = VISIBLE
        mSVGAImageView?.visibility = GONE
        listener?.let {
            this.setOnClickListener(it)
        }
    }

    /**
     * Does nothing if the image view was not found; otherwise it assigns the decoded video and may
     * start it once decoding completes.
     */
    private fun setSVGResourceName(svgaName: String) {
        mSVGAImageView?.let {
            mSVGAParser?.decodeFromAssets(svgaName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    it.videoItem = videoItem
                    // Decoding can finish before or after startLoading, so playback starts here
                    // only if loading is already under way.
                    if (mIsLoading && !it.isAnimating) {
                        it.startAnimation()
                    }
                }

                override fun onError() {
                    // Only logs the error; the overlay still shows its text with no animation.
                    Log.e(RefreshHeaderView.TAG, "动画播放出错！")
                }
            })
        }
    }
}
