/*
 * Shows the module list of one deepening design progress node. newInstance packs four node
 * parameters into the arguments, and initDatas passes them to DecorationProgressNodePresenter
 * before it queries the node detail. A successful result becomes a RecyclerView adapter whose
 * button clicks return to the presenter for navigation and tracking. A failure shows a retry
 * toast.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.OrderConfigScheduleResponse
import com.gallera.housekeepersigned.common.widget.BottomButtonsView
import com.gallera.housekeepersigned.databinding.SignedFragmentDeepeningDesignBinding
import com.gallera.housekeepersigned.decorationterm.adapter.DecorationProgressNodeModuleAdapter
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 深化设计节点
 */

class DeepeningDesignFragment : GodFragment<DecorationProgressNodePresenter>(),
    DecorationProgressNodeContract.DecorationProgressNodeView {

    /**
     * Null until initViews binds the root view, or for good when rootView is null. Every use is a
     * safe call, so a late binding just leaves the list empty.
     */
    private var mBinding : SignedFragmentDeepeningDesignBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_deepening_design
    }


    override fun getPresenter(): DecorationProgressNodePresenter {
        return DecorationProgressNodePresenter(this)
    }

    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        mBinding = rootView?.run { DataBindingUtil.bind(this) }
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
    override fun initDatas() {
        super.initDatas()
        arguments?.run {
            // This must come before the query, because the request is built only from the fields
            // setParams fills.
            mPresenter.setParams(this)
        }
        mPresenter.queryDecorationProgressNodeDetail(false)
    }


    override fun queryDecorationProgressNodeDetailSuccess(response: OrderConfigScheduleResponse?) {
        response?.orderConfigScheduleDetail?.run {
            // A null detail, or null or empty moduleInfos, keeps whatever adapter was already set.
            // Otherwise each success replaces it with a new one.
            if (this.moduleInfos != null && this.moduleInfos!!.isNotEmpty()) {
                val adapter = DecorationProgressNodeModuleAdapter(this.moduleInfos,object : DecorationProgressNodeModuleAdapter.NodeModuleClickListener {
                    override fun onButtonClick(item: BottomButtonsView.ButtonItem?) {
                        // This resolves to the presenter's BottomButtonsView.ButtonItem overload.
                        mPresenter.onButtonClick(item)
                    }
                } )
                mBinding?.recyclerView?.adapter = adapter
            }
        }

    }

    override fun queryDecorationProgressNodeDetailFail() {
        ToastHelper.showToast("获取深化设计节点信息失败，请稍后重试")
    }

    companion object {
        /**
         * 创建深化设计节点 Fragment，并传入节点参数
         */
        @JvmOverloads
        fun newInstance(configOrderCode:String?,contractCode:String?,
                        roomId:String?,configOrderNodeCode:String?): DeepeningDesignFragment {
            val fragment = DeepeningDesignFragment()
            val bundle = Bundle()
            // These keys must match those read by setParams. A null argument is stored as null.
            bundle.putString("configOrderCode", configOrderCode)
            bundle.putString("contractCode", contractCode)
            bundle.putString("roomId", roomId)
            bundle.putString("configOrderNodeCode", configOrderNodeCode)
            fragment.arguments = bundle
            return fragment
        }
    }

}
