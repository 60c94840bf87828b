/*
 * Supplies the Metaverse house-tour card content for the fixed-card host: init stores the context,
 * getView inflates the layout and binds the three text views from data, and refreshStatus later
 * rewrites those texts. The title click opens a fixed route with noticeDetail as url, while the
 * status click opens the bean's target with its path and records a tracking event. Click handlers
 * read data when clicked, so they follow the latest bean.
 */
package com.gallera.im.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.im.R
import com.gallera.im.model.MetaverseHouseCardBean
import com.zaldevex.router.activityrouter.ActivityRouter
import com.zaldevex.ziroomcustomer.im.widget.fixed.FixedCardContent

/**
 * 元宇宙看房卡片View
 */
class MetaverseHouseCardView : FixedCardContent {

    var mContext: Context? = null
    var mParent: View? = null

    private var mTvTitle: ZOTextView? = null
    private var mTvStatus: ZOTextView? = null
    private var mTvHint: ZOTextView? = null
    private var mClMetaverseLayout: ConstraintLayout? = null

    var data: MetaverseHouseCardBean? = null

    override fun init(context: Context?, parent: View?) {
        this.mContext = context
        this.mParent = parent
    }

    override fun getLayoutParams(): FrameLayout.LayoutParams? {
        return null
    }

    override fun inflateComplete() {
    }

    /**
     * Inflates a new view on every call using mContext, so init must run first; the view fields
     * then point at the newest inflation.
     */
    override fun getView(): View? {
        val view = View.inflate(mContext, R.layout.view_metaverse_house_card, null)
        initViews(view)
        return view
    }

    private fun initViews(view: View) {
        mTvTitle = view.findViewById(R.id.c_view_metaverse_house_card_tv_title)
        mTvStatus = view.findViewById(R.id.c_view_metaverse_house_card_tv_status)
        mTvHint = view.findViewById(R.id.c_view_metaverse_house_card_tv_hint)
        mClMetaverseLayout = view.findViewById(R.id.metaverse_house_card_cl_layout)
        data?.let {
            mTvTitle?.text = it.noticeTitle
            mTvHint?.text = it.title
            mTvStatus?.text = it.subtitle
        }
        mTvTitle?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", data?.noticeDetail)
            ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
        }
        mTvStatus?.setOnClickListener {
            startVrVideo()
        }
    }

    private fun startVrVideo() {
        data?.let {
            val bundle = Bundle()
            bundle.putString("url", it.targetInfo?.path)
            ActivityRouter.open(mContext, it.targetInfo?.target, bundle)
            TrackManager.trackEvent("click_720video")
        }
    }

    /**
     * A null bean clears data but leaves the shown texts as they are; before getView the view
     * fields are null, so only data changes.
     */
    fun refreshStatus(bean: MetaverseHouseCardBean?) {
        data = bean
        data?.let {
            mTvTitle?.text = it.noticeTitle
            mTvHint?.text = it.title
            mTvStatus?.text = it.subtitle
        }
    }

    /**
     * Has no effect until getView has bound the layout.
     */
    fun hiddenCardView() {
        mClMetaverseLayout?.visibility = View.GONE
    }

}
