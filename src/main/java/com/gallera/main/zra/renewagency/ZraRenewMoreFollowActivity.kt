/*
 * Shows the follow-up records of one renewal agreement. The agreement arrives as a JSON string
 * extra, is parsed into a ZraRenewAgreementDetailBean, and is handed to a CustomerFollowFragment
 * that the layout already holds under a tag. The back icon closes the screen.
 */
package com.gallera.main.zra.renewagency

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.main.R
import com.gallera.main.model.ZraRenewAgreementDetailBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 更多跟进
 */
class ZraRenewMoreFollowActivity : GodActivity<Any>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.zra_activity_more_follow
    }

    private var mCustomerFollowFragment: CustomerFollowFragment?=null

    var dataString:String?=null
    var model:ZraRenewAgreementDetailBean?=null
    private lateinit var mIvLeft: ImageView
    private lateinit var mTvTitle: TextView

    override fun initViews() {
        super.initViews()
        mIvLeft = findViewById(R.id.iv_left)!!
        mTvTitle = findViewById(R.id.tv_title)
        mIvLeft!!.setOnClickListener(this)

        // The fragment is looked up by tag, not created here. If no fragment has that tag, the
        // cast yields null and every later call on it is skipped.
        mCustomerFollowFragment = supportFragmentManager.findFragmentByTag("CustomerFollowFragment") as CustomerFollowFragment?
        mCustomerFollowFragment?.setShowMoreBtn(false)
    }

    override fun fetchIntents() {
        super.fetchIntents()
        intent?.let {
            dataString = it.getStringExtra("dataString")
            // Whatever parseObject returns is kept as is; initDatas passes it on only when it is
            // non-null.
            model= JSON.parseObject(dataString,ZraRenewAgreementDetailBean::class.java)
        }
    }

    override fun initDatas() {
        // Nothing is shown unless fetchIntents produced a model and initViews found the fragment.
        model?.let {
            mCustomerFollowFragment?.setData(it)
        }
    }

    override fun onClick(v: View?) {
        // The two tracking calls bracket the handler, so a click is reported even when no branch
        // matches.
        VdsAgent.onClick(this, v)
        if (v != null) {
            when(v.id){
                R.id.iv_left->{
                    finish()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
