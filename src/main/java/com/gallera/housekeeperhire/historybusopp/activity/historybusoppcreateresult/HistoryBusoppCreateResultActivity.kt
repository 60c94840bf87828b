/*
 * Shows the outcome of turning a recalled business opportunity into a new one. fetchIntents reads
 * the result object from the launching intent, and initViews then sets the icon, title, tips and a
 * single action button from it. When transferStatus is 1, the button opens the new opportunity's
 * detail page through the router; otherwise it only closes the page. Both buttons finish this
 * activity, so the result page does not stay on the back stack.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusoppcreateresult

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.historybusopp.HistoryCreateBusoppResult
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 转为新商机結果页面
 */
class HistoryBusoppCreateResultActivity : GodActivity<Any>() {
    private lateinit var mIvIcon: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvContent: ZOTextView
    private lateinit var mTvButton: ZOTextView
    override fun initViews() {
        // This relies on fetchIntents having stored the result. If the result is null, the method
        // returns before binding views, and the lateinit fields stay unassigned.
        val historyCreateBusoppResult =
            mHistoryCreateBusoppResult ?: return

        mIvIcon = findViewById(R.id.iv_icon)
        mTvTitle = findViewById(R.id.tv_transfer_title)
        mTvContent = findViewById(R.id.tv_transfer_content)
        mTvButton = findViewById(R.id.tv_button)
        // Only the value 1 counts as success; any other status, such as 0, takes the failure
        // branch.
        if (historyCreateBusoppResult.transferStatus == 1) {
            mIvIcon.setBackgroundResource(R.drawable.staff_icon_busopp_success)
            mTvButton.setText("查看新签商机详情")
            mTvButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The VdsAgent call at the start and the SensorsDataAutoTrackHelper call at
                    // the end report the click to the two analytics SDKs. The failure button does
                    // the same.
                    VdsAgent.onClick(this, v)
                    // Four string extras carry the new opportunity's house, keeper, number and
                    // city to the detail route, and a null field goes in as null.
                    val bundle = Bundle()
                    bundle.putString(
                        "houseId",
                        historyCreateBusoppResult.houseId
                    )
                    bundle.putString(
                        "keeperId",
                        historyCreateBusoppResult.keeperId
                    )
                    bundle.putString(
                        "busOppNum",
                        historyCreateBusoppResult.busOppNum
                    )
                    bundle.putString(
                        "cityCode",
                        historyCreateBusoppResult.cityCode
                    )
                    ActivityRouter.open(
                        mContext,
                        "zaldevexCustomer://zrBusOPPModule/busOppDetailPage",
                        bundle
                    )
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        } else {
            mIvIcon.setBackgroundResource(R.drawable.staff_icon_busopp_fail)
            mTvButton.setText("返回历史召回商机详情页")
            mTvButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
        // Title and tips are taken from the result in both branches, so only the icon and the
        // button differ by status.
        mTvTitle.setText(historyCreateBusoppResult.transferTitle)
        mTvContent.setText(historyCreateBusoppResult.transferTips)
    }

    private var mHistoryCreateBusoppResult: HistoryCreateBusoppResult? = null
    override fun fetchIntents() {
        // The non-null cast throws if the extra is absent or holds another type.
        mHistoryCreateBusoppResult =
            intent.getSerializableExtra("historyCreateBusoppResult") as HistoryCreateBusoppResult
    }

    override fun getLayoutId(): Int {
        return R.layout.staff_activity_history_busopp_create_result
    }
}
