/*
 * Shows the construction-plan section of a construction stage: the counts of undispatched and
 * dispatched orders. getInstance serializes the full ConstructionStageDetail into the arguments,
 * and fetchIntents extracts its constructionPlanInfo. initViews binds the layout and fills it
 * once, with no later refresh.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.ConstructionStageDetail
import com.gallera.housekeepersigned.databinding.SignedFragmentConstructionPlanBinding

/**
 * 施工计划
 */
class ConstructionPlanFragment : GodFragment<Any>() {
    private var mBinding: SignedFragmentConstructionPlanBinding? = null
    /**
     * Stays null if no detail was passed. Then only the title and bottom line are drawn.
     */
    var mConstructionPlanInfo: ConstructionStageDetail.ConstructionPlanInfo? = null

    companion object {
        fun getInstance(constructionStageDetail: ConstructionStageDetail?): ConstructionPlanFragment {
            val fragment = ConstructionPlanFragment()
            val args = Bundle()
            args.putSerializable("ConstructionStageDetail", constructionStageDetail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        val serializable = bundle?.getSerializable("ConstructionStageDetail")
        if (serializable != null) {
            // Assumes the stored value is a ConstructionStageDetail, as getInstance writes it.
            mConstructionPlanInfo = (serializable as ConstructionStageDetail).constructionPlanInfo
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_construction_plan
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // A null view leaves the binding null, and setConstructionPlanView then does nothing.
        mBinding = if (view != null) DataBindingUtil.bind(view) else null
        setConstructionPlanView()
    }

    /**
     * Only read during initViews, so it must be set before the view is created.
     */
    var showBottomLine:Boolean=true
    private fun setConstructionPlanView() {
        mBinding?.apply {
            // Unlike ConfigurationSchemeFragment, the title is set even when the plan info is
            // missing.
            tvTitle.text = "施工计划"
            // Without plan info, both count fields keep their layout text.
            mConstructionPlanInfo?.let {
                tvNoDispatchNumber.text = it.noDispatchOrderNum.toString()
                tvAlreadyDispatchNumber.text = it.dispatchOrderNum.toString()
            }
            if (showBottomLine){
                vBottomLine.visibility= View.VISIBLE
            }else{
                // INVISIBLE keeps the line's space so sections stay aligned.
                vBottomLine.visibility= View.INVISIBLE
            }
        }

    }
}
