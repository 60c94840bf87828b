/*
 * Shows the construction-process list of one construction stage as a vertical RecyclerView.
 * getInstance stores the whole ConstructionStageDetail in the arguments under the key
 * "ConstructionStageDetail". fetchIntents keeps only its constructionProcessInfos list from the
 * bundle it receives. initViews binds the layout and hands that list to the adapter. Clicks on
 * either kind of button inside a row are not handled here; they are passed up to the parent
 * fragment when it is a DecorationConstructionFragment and otherwise do nothing.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.ConstructionStageDetail
import com.gallera.housekeepersigned.common.widget.BottomButtonsView
import com.gallera.housekeepersigned.common.widget.UnimportanceButtonsView
import com.gallera.housekeepersigned.databinding.SignedFragmentConstructionProcessBinding
import com.gallera.housekeepersigned.decorationterm.adapter.DecorationProgressConstructionProcessAdapter
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.DecorationConstructionFragment

/**
 * construction_process
 * 施工过程
 */
class ConstructionProcessFragment : GodFragment<Any>() {

    private var mBinding: SignedFragmentConstructionProcessBinding? = null
    /**
     * Stays null when the bundle holds no detail, and is then passed to the adapter as null.
     */
    private var mConstructionProcessInfos: List<ConstructionStageDetail.ConstructionProcess>? = null

    companion object {
        /**
         * Stores the detail as a Serializable argument; the key must match the one read in
         * fetchIntents.
         */
        fun getInstance(bean: ConstructionStageDetail): ConstructionProcessFragment {
            val fragment = ConstructionProcessFragment()
            val bundle = Bundle()
            bundle.putSerializable("ConstructionStageDetail", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // A null bundle or a missing key leaves the list null; a value of another type under this
        // key would fail the cast with a ClassCastException.
        val serializable = bundle?.getSerializable("ConstructionStageDetail")
        if (serializable != null) {
            mConstructionProcessInfos = (serializable as ConstructionStageDetail).constructionProcessInfos
        }
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // Binds the already inflated view. A null view leaves mBinding null, the run block below
        // is skipped, and nothing is shown.
        mBinding = view?.let { DataBindingUtil.bind(it) }
        mBinding?.run {
            tvTitle.text = "施工过程"
            rvProcess.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Both callbacks ignore the row's bean and forward only the clicked button item, so
            // the parent is not told which process row was tapped.
            val adapter = DecorationProgressConstructionProcessAdapter(mConstructionProcessInfos, object : DecorationProgressConstructionProcessAdapter.ConstructionProcessClickListener {
                override fun onButtonClick(buttonItem: BottomButtonsView.ButtonItem?, bean: ConstructionStageDetail.ConstructionProcess) {
                    // Reads parentFragment, so clicks only have an effect when this fragment is
                    // nested as a child of a DecorationConstructionFragment.
                    if (parentFragment is DecorationConstructionFragment)
                        (parentFragment as DecorationConstructionFragment).onButtonClick(buttonItem)
                }

                // Does the same forwarding for buttons that come from UnimportanceButtonsView.
                override fun onButtonClick(buttonItem: UnimportanceButtonsView.ButtonItem?, bean: ConstructionStageDetail.ConstructionProcess) {
                    if (parentFragment is DecorationConstructionFragment)
                        (parentFragment as DecorationConstructionFragment).onButtonClick(buttonItem)
                }
            })
            rvProcess.adapter = adapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_construction_process
    }

}
