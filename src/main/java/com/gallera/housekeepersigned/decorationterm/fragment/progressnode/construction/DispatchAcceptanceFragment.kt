/*
 * Shows the dispatch-acceptance counts of one construction stage under a fixed title: the pending,
 * to-be-accepted and accepted numbers. The stage detail arrives through the arguments that
 * getInstance sets. fetchIntents keeps only its dispatchAcceptanceInfo. initViews binds the layout
 * and fills the three count views from that info, then sets the bottom line's visibility.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.ConstructionStageDetail
import com.gallera.housekeepersigned.databinding.SignedFragmentDispatchAcceptanceBinding

/**
 * dispatch_acceptance
 * 派单验收
 */
class DispatchAcceptanceFragment : GodFragment<Any>() {

    private var mBinding: SignedFragmentDispatchAcceptanceBinding? = null
    /**
     * Public, and overwritten by fetchIntents whenever the bundle holds a detail.
     */
    var mDispatchAcceptanceInfo: ConstructionStageDetail.DispatchAcceptanceInfo? = null
    /**
     * Read only once, in setDispatchAcceptanceView. It must be set before initViews runs, because
     * later changes do not update the line.
     */
    var showBottomLine = true
    companion object {
        fun getInstance(bean: ConstructionStageDetail): DispatchAcceptanceFragment {
            val fragment = DispatchAcceptanceFragment()
            val bundle = Bundle()
            bundle.putSerializable("ConstructionStageDetail", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        val serializable = bundle?.getSerializable("ConstructionStageDetail")
        if (serializable != null) {
            mDispatchAcceptanceInfo = (serializable as ConstructionStageDetail).dispatchAcceptanceInfo
        }
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        mBinding = view?.let { DataBindingUtil.bind(it) }
        setDispatchAcceptanceView()
    }

    private fun setDispatchAcceptanceView() {
        mBinding?.run {
            tvTitle.text = "派单验收"
            // With no info, the three count views keep the text the layout gives them. Each count
            // is shown through toString.
            mDispatchAcceptanceInfo?.run {
                tvWaitCheckNum.text = pendingNucleusNum.toString()
                tvWaitAcceptanceNum.text = toBeAcceptedNum.toString()
                tvAlreadyAcceptanceNum.text = acceptedNum.toString()
            }
            // INVISIBLE rather than GONE keeps the line's space, so the section's height is the
            // same either way.
            if (showBottomLine) vBottomLine.visibility = View.VISIBLE else vBottomLine.visibility = View.INVISIBLE
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_dispatch_acceptance
    }

}
