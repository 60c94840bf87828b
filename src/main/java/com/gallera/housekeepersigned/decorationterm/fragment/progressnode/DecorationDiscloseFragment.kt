/*
 * Shows the module list of one disclosure progress node. newInstance packs four node parameters
 * into the arguments, and initDatas hands them to DecorationProgressNodePresenter before asking it
 * to query the node detail. A successful result becomes a RecyclerView adapter. That adapter's
 * button clicks go back to the presenter for navigation and tracking. If a result arrives while
 * mBinding is still null, the adapter is built but never attached.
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
import com.gallera.housekeepersigned.databinding.SignedFragmentDecorationDiscloseBinding
import com.gallera.housekeepersigned.decorationterm.adapter.DecorationProgressNodeModuleAdapter
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 交底节点
 */
class DecorationDiscloseFragment :
    GodFragment<DecorationProgressNodePresenter>(),
    DecorationProgressNodeContract.DecorationProgressNodeView {

    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_decoration_disclose
    }

    /**
     * Null until initViews binds the root view, and stays null when rootView is null. Every use
     * goes through a safe call, so nothing is shown in that case.
     */
    private var mBinding : SignedFragmentDecorationDiscloseBinding? = null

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
            // setParams has to run before the query, because the request body is built only from
            // the fields it fills. Without arguments those fields stay null.
            mPresenter.setParams(this)
        }
        // false is passed on as showProgressDialog.
        mPresenter.queryDecorationProgressNodeDetail(false)
    }


    override fun queryDecorationProgressNodeDetailSuccess(response: OrderConfigScheduleResponse?) {
        response?.orderConfigScheduleDetail?.run {
            // A null detail, or null or empty moduleInfos, leaves the list as it was, keeping any
            // earlier adapter. Otherwise each success installs a new adapter in place of the old
            // one.
            if (this.moduleInfos != null && this.moduleInfos!!.isNotEmpty()) {
                val adapter = DecorationProgressNodeModuleAdapter(this.moduleInfos,object : DecorationProgressNodeModuleAdapter.NodeModuleClickListener {
                    override fun onButtonClick(item: BottomButtonsView.ButtonItem?) {
                        // This resolves to the presenter's overload for
                        // BottomButtonsView.ButtonItem.
                        mPresenter.onButtonClick(item)
                    }
                } )
                mBinding?.recyclerView?.adapter = adapter
            }
        }

    }

    override fun queryDecorationProgressNodeDetailFail() {
        ToastHelper.showToast("获取交底节点信息失败，请稍后重试")
    }

    companion object {
        /**
         * 创建交底节点 Fragment，并传入节点参数
         */
        @JvmOverloads
        fun newInstance(configOrderCode:String?,contractCode:String?,
                        roomId:String?,configOrderNodeCode:String?): DecorationDiscloseFragment {
            val taskPhotographMaterialsFragment = DecorationDiscloseFragment()
            val bundle = Bundle()
            // These keys must match the ones setParams reads. A null argument is stored and later
            // read back as null.
            bundle.putString("configOrderCode", configOrderCode)
            bundle.putString("contractCode", contractCode)
            bundle.putString("roomId", roomId)
            bundle.putString("configOrderNodeCode", configOrderNodeCode)
            taskPhotographMaterialsFragment.arguments = bundle
            return taskPhotographMaterialsFragment
        }
    }
}
