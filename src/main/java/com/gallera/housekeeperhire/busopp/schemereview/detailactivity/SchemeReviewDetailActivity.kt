/*
 * Shows one scheme review's feedback. The activity reads interviewAppraisalId from its intent,
 * asks SchemeReviewPresenter for the detail, and copies six fields of the reply into text views.
 * The request needs the id set by fetchIntents. The views are lateinit, so initViews must run
 * before the reply arrives, or filling them throws.
 */
package com.gallera.housekeeperhire.busopp.schemereview.detailactivity

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.SchemeReviewDetailInfo

class SchemeReviewDetailActivity : GodActivity<SchemeReviewPresenter>(), SchemeReviewContract.SchemeReviewView {

    private var mInterviewAppraisalId: String? = null
    private lateinit var mTvReviewTime: ZOTextView
    private lateinit var mTvReviewAddress: ZOTextView
    private lateinit var mTvKeeperName: ZOTextView
    private lateinit var mTvReviewManager: ZOTextView
    private lateinit var mTvReviewDesigner: ZOTextView
    private lateinit var mTvReviewSuggestion: ZOTextView

    override fun getLayoutId(): Int {
        return R.layout.scheme_review_detail_activity_layout
    }

    override fun getPresenter(): SchemeReviewPresenter {
        return SchemeReviewPresenter(this)
    }

    override fun fetchIntents() {
        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // request id.
        mInterviewAppraisalId = intent.getStringExtra("interviewAppraisalId")
    }

    override fun initDatas() {
        mPresenter.queryReviewFeedbackDetail(mInterviewAppraisalId)
    }

    override fun initViews() {
        mTvReviewTime = findViewById(R.id.tv_review_time)
        mTvReviewAddress = findViewById(R.id.tv_review_address)
        mTvKeeperName = findViewById(R.id.tv_keeper_name)
        mTvReviewManager = findViewById(R.id.tv_review_manager)
        mTvReviewDesigner = findViewById(R.id.tv_review_designer)
        mTvReviewSuggestion = findViewById(R.id.tv_review_suggestion)
    }

    override fun onReceiveReviewFeedbackDetail(result: SchemeReviewDetailInfo?) {
        // The safe calls tolerate a null result although the presenter filters nulls. Each missing
        // field is still assigned, as null text.
        mTvReviewTime.text = result?.appraisalTime
        mTvReviewAddress.text = result?.appraisalAdress
        mTvKeeperName.text = result?.keeperName
        mTvReviewManager.text = result?.managerName
        mTvReviewDesigner.text = result?.designerName
        mTvReviewSuggestion.text = result?.suggest
    }
}
