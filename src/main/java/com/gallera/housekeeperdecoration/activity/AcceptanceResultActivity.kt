/*
 * Result screen for an acceptance check. It shows a title, a result, a description and a button
 * label, all passed in as intent string extras. fetchIntents fills the four string fields, and
 * initViews then binds the views and copies those fields into them, so initViews depends on
 * fetchIntents having run first. Tapping the button closes the screen and posts a refresh event on
 * the default EventBus.
 */
package com.gallera.housekeeperdecoration.activity

import android.view.View

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.CommonEvent
import com.gallera.housekeeperdecoration.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

/**
 * @description 验收结果页面
 */
class AcceptanceResultActivity : GodActivity<Any?>(), View.OnClickListener {
    private var mTitle: String? = null
    private var mResult: String? = null
    private var mResultDesc: String? = null
    private var mButtomTitle: String? = null

    private lateinit var mCtvTitle: com.gallera.commonlib.ui.CommonTitleView
    private lateinit var mTvResult: com.gallera.commonlib.ui.ZOTextView
    private lateinit var mTvResultDesc: com.gallera.commonlib.ui.ZOTextView
    private lateinit var mTvButtom: com.gallera.commonlib.ui.ZOTextView


    override fun fetchIntents() {
        // Any missing extra leaves its field null.
        mTitle = intent.getStringExtra("title")
        mResult = intent.getStringExtra("result")
        mResultDesc = intent.getStringExtra("resultDesc")
        mButtomTitle = intent.getStringExtra("buttomTitle")
    }


    override fun initViews() {
        mCtvTitle = findViewById(R.id.ctv_title)
        mTvResult = findViewById(R.id.tv_result)
        mTvResultDesc = findViewById(R.id.tv_result_desc)
        mTvButtom = findViewById(R.id.tv_buttom)
        mTvButtom.setOnClickListener(this)
        mCtvTitle.setMiddleTitle(mTitle)
        // With the left icon hidden, the bottom button is the screen's own way out.
        mCtvTitle.setHideLeftIcon(true)
        mTvResult.text = mResult
        mTvResultDesc.text = mResultDesc
        mTvButtom.text = mButtomTitle
    }


    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        if (v?.id == R.id.tv_buttom) {
            finish()
            // finish() only schedules the close, so the event is still posted. Subscribers get id
            // "refresh" with this class name as the value, which tells them where the event came
            // from.
            var event = CommonEvent()
            event.id = "refresh"
            event.value = "AcceptanceResultActivity"
            EventBus.getDefault().post(event)
        }
        // Click tracking runs for every click, not only for clicks on the bottom button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getLayoutId(): Int = R.layout.activity_acceptance_result


}
