/*
 * Shows the result of a design application by reading a QuoteResultModel and several
 * business-opportunity codes from the launching intent, then listing each quote result in a
 * vertical RecyclerView. fetchIntents must fill mResultData before initViews calls setViewByData,
 * which returns early while it is still null. Tapping an entry that has a config plan routes to
 * the configuration screen with that plan id plus the stored codes. When no entry has a plan, a
 * bottom bar appears that routes to the business opportunity detail page instead, and both routes
 * close this screen.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.applyresult

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.measureconfiguration.QuoteResultModel
import com.zaldevex.router.activityrouter.ActivityRouter

class ApplyDesignResultActivity : GodActivity<Any?>() {
    private var mCtvTitle: CommonTitleView? = null
    private var mRvResult: RecyclerView? = null
    private var mFlBottom: FrameLayout? = null
    private var mTvBottomButton: TextView? = null
    /**
     * Set only by fetchIntents when the "resultData" extra is a QuoteResultModel, and left null
     * otherwise.
     */
    private var mResultData: QuoteResultModel? = null
    var mSurveyOrderCode: String? = null
    var mVillageId: String? = null
    var mSurveyRecordCode: String? = null
    var mBusOppStatus: String? = null
    var mBusOppNum: String? = null
    /**
     * Defaults to 0 when the extra is absent and is forwarded unchanged as an int.
     */
    var mHasValidContract: Int = 0
    
    override fun fetchIntents() {
        super.fetchIntents()
        val data = intent.getSerializableExtra("resultData")
        mSurveyOrderCode = intent.getStringExtra("surveyOrderCode")
        mVillageId = intent.getStringExtra("villageId")
        mSurveyRecordCode = intent.getStringExtra("surveyRecordCode")
        mBusOppStatus = intent.getStringExtra("busOppStatus")
        mBusOppNum = intent.getStringExtra("busOppNum")
        mHasValidContract = intent.getIntExtra("hasValidContract", 0)
        // The is-check already excludes null, so a missing extra and one of another Serializable
        // type both take the else branch.
        if (data != null && data is QuoteResultModel) {
            mResultData = data
        } else {
            // Shows an error toast and closes the screen when the result payload is missing or of
            // the wrong type.
            ToastUtils2.showToast("设计申请结果数据异常")
            finish()
        }
    }

    override fun initViews() {
        super.initViews()
        mCtvTitle = findViewById(R.id.ctv_title)
        mRvResult = findViewById(R.id.rv_result)
        mFlBottom = findViewById(R.id.fl_bottom)
        mTvBottomButton = findViewById(R.id.tv_bottom_button)

        mRvResult?.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        setViewByData()
    }

    private fun setViewByData() {
        // Covers the case where fetchIntents rejected the payload and left mResultData null.
        if (mResultData == null) return

        //ConfigPlanId 为空 需要设计师设计，调转商机详情页
        var showBottom = true

        val list = mResultData?.quoteResultList
        if (list != null) {
            // showBottom ends false if at least one entry has a non-empty configPlanId, so plan
            // ids ["", "p1"] hide the bar, while an empty or null list keeps it true.
            for (itme in list) {
                if (!HousekeeperUtils.isEmpty(itme?.configPlanId)) {
                    showBottom = false
                }
            }
            val adapter = ApplyDesignResultAdapter(list)
            adapter.onItemClickListener = object : ApplyDesignResultAdapter.OnItemClickListener2 {
                override fun onItemClick(bean: QuoteResultModel.QuoteResultEntity) {
                    val bundle = Bundle()
                    bundle.putString("surveyOrderCode", mSurveyOrderCode)
                    bundle.putString("configPlanId", bean.configPlanId)
                    bundle.putString("villageId", mVillageId)
                    bundle.putString("surveyRecordCode", mSurveyRecordCode)
                    bundle.putString("busOppNum", mBusOppNum)
                    bundle.putString("busOppStatus", mBusOppStatus)
                    bundle.putInt("hasValidContract", mHasValidContract)
                    // Forwards every code read in fetchIntents plus the tapped entry's plan id,
                    // then closes this screen.
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/ConfigurationActivity", bundle)
                    finish()
                }
            }
            mRvResult?.adapter = adapter
        }

        if(showBottom){
            //需要设计师设计
            mFlBottom?.visibility = View.VISIBLE
        }else{
            mFlBottom?.visibility = View.GONE
        }
        // The click listener is attached even when the bar is GONE, and a GONE view receives no
        // taps.
        mFlBottom?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("busOppNum", mBusOppNum)
            // Only busOppNum is passed to the detail page, not the other stored codes.
            ActivityRouter.open(mContext,"zaldevexCustomer://zrBusOPPModule/busOppDetailPage", bundle)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hire_activity_apply_design_result
    }
}
