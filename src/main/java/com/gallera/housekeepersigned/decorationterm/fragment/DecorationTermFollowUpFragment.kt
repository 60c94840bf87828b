/*
 * Shows the latest follow-up record for a contract, or a "not followed up" label when there is
 * none, and links to the full record list. setData fills the views and saves the contract code.
 * onClick later reads that code to open the list screen through ActivityRouter. initViews must run
 * before setData, because the views are lateinit.
 */
package com.gallera.housekeepersigned.decorationterm.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.FollowInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 功能描述：跟进
 */
class DecorationTermFollowUpFragment : GodFragment<Any>(), View.OnClickListener {
    companion object FollowUpFragmentFactory {
        fun newInstance(): DecorationTermFollowUpFragment {
            return DecorationTermFollowUpFragment()
        }
    }

    private lateinit var mClFollowUp: ConstraintLayout

    private lateinit var mClFollowUpContent: ConstraintLayout

    private lateinit var mTvNoFollowUp: ZOTextView

    private lateinit var mTvLookAllFollowUp: ZOTextView

    private lateinit var mTvFollowUpTimeValue: ZOTextView

    private lateinit var mTvFollowUpPeopleValue: ZOTextView

    private lateinit var mTvFollowUpContentValue: ZOTextView

    /**
     * Set only by setData and read only by onClick. It stays null if the link is tapped before any
     * setData call.
     */
    private var mHireContractCode: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_follow
    }

    override fun initViews(view: View) {
        mClFollowUp = view.findViewById(R.id.cl_follow_up)

        mClFollowUpContent = view.findViewById(R.id.cl_follow_up_content)

        mTvNoFollowUp = view.findViewById(R.id.tv_no_follow_up)

        mTvLookAllFollowUp = view.findViewById(R.id.tv_look_all_follow_up)
        mTvLookAllFollowUp.setOnClickListener(this)

        mTvFollowUpTimeValue = view.findViewById(R.id.tv_follow_up_time_value)

        mTvFollowUpPeopleValue = view.findViewById(R.id.tv_follow_up_people_value)

        mTvFollowUpContentValue = view.findViewById(R.id.tv_follow_up_content_value)

    }

    /**
     * Both branches make the outer container visible. Only the inner parts are swapped, so this
     * section is never hidden entirely.
     */
    fun setData(follow: FollowInfo?, hireContractCode: String?) {
        mHireContractCode = hireContractCode
        // With no record, the content block and the "view all" link are hidden, leaving only the
        // empty-state label.
        if (follow == null) {   //未跟进
            mClFollowUpContent.visibility = View.GONE
            mTvLookAllFollowUp.visibility = View.GONE
            mTvNoFollowUp.visibility = View.VISIBLE
            mClFollowUp.visibility = View.VISIBLE
        } else {    //跟进
            // With a record, all three text fields are filled from the FollowInfo.
            mClFollowUp.visibility = View.VISIBLE
            mClFollowUpContent.visibility = View.VISIBLE
            mTvLookAllFollowUp.visibility = View.VISIBLE
            mTvNoFollowUp.visibility = View.GONE
            mTvFollowUpTimeValue.text = follow.followTime
            mTvFollowUpPeopleValue.text = follow.follower
            mTvFollowUpContentValue.text = follow.remark
            // The count is placed between fixed text, so count 3 gives "共3条跟进记录".
            mTvLookAllFollowUp.text = "共" + follow.count + "条跟进记录"
        }
    }

    /**
     * The body sits between two analytics calls: VdsAgent is called first, and SensorsData
     * tracking runs last for every click, whichever view was tapped.
     */
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        when (v.id) {
            R.id.tv_look_all_follow_up -> {  //查看所有跟进记录
                val bundle = Bundle()
                // The list screen receives the contract code under the key "hireContractCode". The
                // value may be null.
                bundle.putString("hireContractCode", mHireContractCode)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrSignedModule/FollowUpRecordListActivity", bundle)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
