/*
 * Shows the pre-delivery self-inspection list of a construction stage in a vertical RecyclerView
 * under a fixed title. getInstance stores the whole ConstructionStageDetail as an argument.
 * fetchIntents keeps only its selfInspectionInfos list. initViews binds the layout, attaches the
 * adapter when the list is present and sets the bottom line's visibility.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.ConstructionStageDetail
import com.gallera.housekeepersigned.databinding.SignedFragmentSelfCheckingBinding
import com.gallera.housekeepersigned.decorationterm.adapter.DecorationProgressNodeSelfCheckingAdapter

/**
 * self_checking
 * 交前自检
 */
class SelfCheckingFragment : GodFragment<Any>() {

    private var mBinding: SignedFragmentSelfCheckingBinding? = null
    /**
     * Public. It stays null when no detail was passed, and in that case no adapter is set.
     */
    var mSelfInspectionInfos: List<ConstructionStageDetail.SelfInspectionInfo>? = null
    /**
     * Read only during initViews, so it must be set before the view is created.
     */
    var showBottomLine = true
    companion object {
        fun getInstance(bean: ConstructionStageDetail): SelfCheckingFragment {
            val fragment = SelfCheckingFragment()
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
            mSelfInspectionInfos = (serializable as ConstructionStageDetail).selfInspectionInfos
        }
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        mBinding = view?.let { DataBindingUtil.bind(it) }
        setSelfCheckingView()
    }

    private fun setSelfCheckingView() {
        mBinding?.run {
            // The layout manager is set even when the list is null, so the RecyclerView is ready
            // but shows nothing.
            rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            tvTitle.text = "交前自检"
            // Unlike ConstructionProcessFragment, a null list leaves the RecyclerView without an
            // adapter instead of passing null to it.
            mSelfInspectionInfos?.run {
                val adapter = DecorationProgressNodeSelfCheckingAdapter(this)
                rvContent.adapter = adapter
            }
            // INVISIBLE keeps the line's space, so the section's height does not change.
            if (showBottomLine) vBottomLine.visibility = View.VISIBLE else vBottomLine.visibility = View.INVISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_self_checking
    }

}
