/*
 * Shows the evaluation of one store visit. The header details arrive as intent extras, and the
 * rating and remarks are loaded through ViewEvaluationPresenter. fetchIntents copies the extras
 * into fields, and initViews binds the views and fills the header from those fields. initDatas
 * starts the query, and queryEvaluationSuccess fills in the rest and turns the grade into a star
 * list for the adapter. The fields must be set before initViews reads them, and the views and
 * adapter must exist before the result arrives.
 */
package com.gallera.housekeeperhire.busopp.visitevaluation.viewevaluation

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.store.StoreEvaluationStarAdapter
import com.gallera.housekeeperhire.model.store.StoreEvaluation
import com.gallera.housekeeperhire.model.store.StoreEvaluationStar

/** 查看评价 Activity */
class ViewEvaluationActivity : GodActivity<ViewEvaluationPresenter>(), ViewEvaluationContract.ViewEvaluationView {

    /**
     * This field stays null when its extra is missing. initDatas asserts this field and
     * mClientType non-null, so a screen opened without appointId or clientType throws there.
     */
    private var mAppointId: String? = null
    private var mStoreName: String? = null
    private var mEmployeeName: String? = null
    private var mEmployeePhone: String? = null
    private var mVisitTime: String? = null
    private var mClientType: String? = null

    private lateinit var mTvStoreTitle: ZOTextView
    private lateinit var mTvFollowClerkValue: ZOTextView
    private lateinit var mIvFollowClerk: ImageView
    private lateinit var mTvVisitTimeValue: ZOTextView
    private lateinit var mTvIsExplainValue: ZOTextView
    private lateinit var mTvSuggestionValue: ZOTextView
    private lateinit var mRvIsSatisfy: RecyclerView

    private var mStoreEvaluationStarAdapter: StoreEvaluationStarAdapter? = null


    override fun fetchIntents() {
        super.fetchIntents()
        mAppointId = intent.getStringExtra("appointId")
        mStoreName = intent.getStringExtra("storeName")
        mEmployeeName = intent.getStringExtra("employeeName")
        mEmployeePhone = intent.getStringExtra("employeePhone")
        mVisitTime = intent.getStringExtra("visitTime")
        mClientType = intent.getStringExtra("clientType")
    }

    override fun initViews() {
        mTvStoreTitle = findViewById(R.id.tv_store_title)
        mTvFollowClerkValue = findViewById(R.id.tv_follow_clerk_value)
        mIvFollowClerk = findViewById(R.id.iv_follow_clerk)
        mTvVisitTimeValue = findViewById(R.id.tv_visit_time_value)
        mTvIsExplainValue = findViewById(R.id.tv_is_explain_value)
        mTvSuggestionValue = findViewById(R.id.tv_suggestion_value)
        mRvIsSatisfy = findViewById(R.id.rv_is_satisfy)

        mTvStoreTitle.text = mStoreName
        mTvFollowClerkValue.text = mEmployeeName
        // The call icon is hidden when no phone number was passed. The click handler is attached
        // only when there is a number to dial.
        if (HousekeeperUtils.isEmpty(mEmployeePhone)) {
            mIvFollowClerk.visibility = View.GONE
        } else {
            mIvFollowClerk.visibility = View.VISIBLE
            mIvFollowClerk.setOnClickListener {
                if (!HousekeeperUtils.isEmpty(mEmployeePhone)) {
                    ViewHelper.callContactsPhone(mContext, mEmployeePhone)
                }
            }
        }
        mTvVisitTimeValue.text = mVisitTime
        mStoreEvaluationStarAdapter = StoreEvaluationStarAdapter()
        mRvIsSatisfy.adapter = mStoreEvaluationStarAdapter
    }

    override fun initDatas() {
        mPresenter.queryEvaluation(mAppointId!!, mClientType!!)
    }

    override fun queryEvaluationSuccess(storeEvaluation: StoreEvaluation) {
        // Only interpretType 1 shows "有". Any other value, including 0 or an unexpected code,
        // shows "没有".
        if (storeEvaluation.interpretType == 1) {
            mTvIsExplainValue.text = "有"
        } else {
            mTvIsExplainValue.text = "没有"
        }

        mTvSuggestionValue.text = storeEvaluation.evaluateRemark

        // The list gets one full star for each whole grade point. A half star is added only if the
        // leftover is above 0 and at most 0.5. For example, 3.5 gives three 1.0 entries plus a
        // 0.5, while 3.7 gives only three full stars. A grade of 0 or below gives an empty list.
        val list = arrayListOf<StoreEvaluationStar>()
        var num = storeEvaluation.evaluateGrade
        while(num - 1 >= 0.0){
            list.add(StoreEvaluationStar(1.0))
            num -= 1
        }

        if(num > 0.0 && num <= 0.5){
            list.add(StoreEvaluationStar(0.5))
        }

        mStoreEvaluationStarAdapter?.setNewInstance(list)
        mStoreEvaluationStarAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.view_evaluation_activity_layout
    }

    override fun getPresenter(): ViewEvaluationPresenter {
        return ViewEvaluationPresenter(this)
    }

}
