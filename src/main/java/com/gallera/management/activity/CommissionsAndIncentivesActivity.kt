/*
 * Shows a commission table and an incentive card for the current user, with the page title taken
 * from the "text" extra. The "versionFlag" extra decides which of two forms of commission data the
 * presenter fetches; the incentive data is fetched either way. Each response callback shows its
 * view only when the model has a non-empty title and hides it otherwise. Both commission callbacks
 * fill the same Table2View, whose title bar is a HousingIncentiveTopCardView set up in initViews.
 */
package com.gallera.management.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.model.IncentiveModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.ui.widget.HousingIncentiveCardView
import com.gallera.management.ui.widget.HousingIncentiveTopCardView
import com.gallera.management.ui.widget.Table2View
import org.json.JSONException
import org.json.JSONObject

/**
 * 提拥与激励 Activity
 */
class CommissionsAndIncentivesActivity : GodActivity<MentionCommissionContract.MentionCommissionContractActions>(), MentionCommissionContract.MentionCommissionContractView {
    private lateinit var mTableMentionCommission: Table2View<HousingIncentiveTopCardView>
    private lateinit var mIncentive: HousingIncentiveCardView
    private lateinit var mCommonTitles: CommonTitleView

    override fun initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
        mTableMentionCommission = findViewById(R.id.table_mention_commission)
        // The title bar must be attached before any response arrives, since both commission
        // callbacks write into titleBarView.
        mTableMentionCommission.setTitleBarView(HousingIncentiveTopCardView(mContext))
        mIncentive = findViewById(R.id.incentive)
        mCommonTitles = findViewById(R.id.common_titles)
        mCommonTitles.setMiddleTitle(intent.getStringExtra("text"))
        var eventName: String = "HireIncentiveBonus"
        // The event name comes from the same "text" extra that sets the title. Exactly "提拥" tracks
        // OperateDirectorCommission; any other value, including a missing extra, keeps
        // HireIncentiveBonus.
        if ("提拥" == intent.getStringExtra("text")) {
            eventName = "OperateDirectorCommission"
        }
        try {
            val jsonObject = JSONObject()
            // The user account is sent as keeperId. A JSONException while building the payload
            // only skips the event, and the screen still opens.
            jsonObject.put("keeperId", UserPreferences.getUser_account())
            TrackManager.trackEvent(eventName, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_commissions_and_incentives
    }

    override fun getPresenter(): MentionCommissionContract.MentionCommissionContractActions {
        return MentionCommissionPresenter(this)
    }

    override fun initDatas() {
        super.initDatas()
        // With versionFlag true the answer comes back through responseBossMentionCommission;
        // otherwise it comes through responseMentionCommission.
        if (intent.getBooleanExtra("versionFlag", false)) {
            //老板端提拥提成配置
            mPresenter.requestBossMentionCommission()
        } else {
            mPresenter.requestMentionCommission()
        }

        mPresenter.requestIncentive()
    }

    override fun responseMentionCommission(model: ManagementCityModel) {
        // An empty or null title hides the whole table, so a response that has data but no title
        // shows nothing.
        if (TextUtils.isEmpty(model.title)) {
            mTableMentionCommission.visibility = View.GONE
        } else {
            mTableMentionCommission.visibility = View.VISIBLE
            mTableMentionCommission.titleBarView.mTtvTitle.setTitle(model.title)
            mTableMentionCommission.titleBarView.mTtvTitle.setTips(model.tips)
            mTableMentionCommission.titleBarView.setData(model.baseData)
            mTableMentionCommission.setTableData(model.tableData)
        }
    }

    override fun responseBossMentionCommission(model: IncentiveModel) {
        if (TextUtils.isEmpty(model.title)) {
            mTableMentionCommission.visibility = View.GONE
        } else {
            mTableMentionCommission.visibility = View.VISIBLE
            mTableMentionCommission.titleBarView.mTtvTitle.setTitle(model.title)
            mTableMentionCommission.titleBarView.mTtvTitle.setTips(model.tips)
            mTableMentionCommission.titleBarView.setData(model.baseData)
            // The boss model keeps its rows in tableVoList, and only the tabList of the first
            // entry is shown.
            mTableMentionCommission.setTableData(model.tableVoList[0].tabList)
        }
    }

    override fun responseIncentive(model: IncentiveModel) {
        // The card follows the same rule as the table: with no title, it stays hidden.
        if (TextUtils.isEmpty(model.title)) {
            mIncentive.visibility = View.GONE
        } else {
            mIncentive.visibility = View.VISIBLE
            mIncentive.setData(model)
        }
    }
}
