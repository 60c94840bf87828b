/*
 * Shows a customer's level, a list of requirements and a follow-up remark, using identifiers read
 * from the launching intent. initViews binds the views and initDatas reads the extras, then asks
 * the presenter for the data. The presenter answers through finishRefresh, which fills the views
 * from the returned model. Every view is a nullable field reached with a safe call, so an access
 * made before initViews runs does nothing instead of throwing.
 */
package com.gallera.housekeeperrent.lookhouse

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.MoreRequirementRemark

class MoreRequirementActivity : GodActivity<MoreRequirementRemarkPresenter>(),
        MoreRequirementRemarkContract.MoreRequirementRemarkView {
    override fun getPresenter(): MoreRequirementRemarkPresenter {
        // Builds a new presenter on every call rather than caching one.
        return MoreRequirementRemarkPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_more_requirement
    }

    private var mCtvTitle: CommonTitleView? = null
    private var mTvTitleCustomerinfo: TextView? = null
    private var mTvTitleLevel: TextView? = null
    private var mTvContent: TextView? = null
    private var mClCustomerlevel: ConstraintLayout? = null
    private var mRvUserrequirement: RecyclerView? = null
    private var mTvTitleFollowupremark: TextView? = null
    private var mFollowupContent: TextView? = null


    private var mRelationCode: String? = null
    private var mKeeperId: String? = null
    private var mUserId: String? = null
    private var mFollowupCode: String? = null
    private var modelFlag: Int? = 0


    override fun initViews() {
        super.initViews()
        setStatusLightColor(ContextCompat.getColor(this, R.color.house_ffffff), 0)
        mCtvTitle = findViewById(R.id.ctv_title)
        mTvTitleCustomerinfo = findViewById(R.id.tv_title_customerinfo)
        mTvTitleLevel = findViewById(R.id.tv_title_level)
        mTvContent = findViewById(R.id.tv_content)
        mClCustomerlevel = findViewById(R.id.cl_customer_level)
        mRvUserrequirement = findViewById(R.id.rv_userrequirement)
        mTvTitleFollowupremark = findViewById(R.id.tv_title_followup_remark)
        mFollowupContent = findViewById(R.id.follow_up_content)
    }

    override fun initDatas() {
        super.initDatas()

        mRelationCode = intent.getStringExtra("relationCode")
        mKeeperId = intent.getStringExtra("keeperId")
        mUserId = intent.getStringExtra("userId")
        mFollowupCode = intent.getStringExtra("followupCode")
        // modelFlag stays 0 when the intent carries no "modelFlag" extra, because getIntExtra
        // falls back to 0.
        modelFlag = intent.getIntExtra("modelFlag", 0)

        // Missing string extras reach the presenter as null; this activity does not check them.
        mPresenter?.showMoreRequirementRemark(mRelationCode, mUserId, mKeeperId, mFollowupCode, modelFlag)
    }

    override fun finishRefresh(model: MoreRequirementRemark?) {
        // A null model leaves every view as it was.
        if (model == null) return

        mTvTitleLevel?.text = model.customerLevel?.title
        mTvContent?.text = model.customerLevel?.content
        // Each refresh replaces the layout manager and the adapter, so the list shows only the
        // latest model's requirements.
        mRvUserrequirement?.layoutManager = LinearLayoutManager(mContext)
        mRvUserrequirement?.adapter = object : BaseQuickAdapter<MoreRequirementRemark.CustomerLevelBean?, BaseViewHolder>(R.layout.layout_userrequirement, model.userRequirement) {
            // Items may be null; the title and content are then set to null text.
            override fun convert(holder: BaseViewHolder, item: MoreRequirementRemark.CustomerLevelBean?) {
                holder.setText(R.id.tv_small_title, item?.title)
                holder.setText(R.id.tv_content, item?.content)
            }

        }
        mTvTitleFollowupremark?.text = model.followupRemark.title
        mFollowupContent?.text = model.followupRemark.content

    }
}
