/*
 * Shows the completion-acceptance node as a vertical list of modules. newInstance packs four codes
 * into the arguments, initDatas hands them to the presenter and then asks it for the node detail,
 * and the success callback builds a DecorationProgressNodeModuleAdapter whose button clicks go
 * back to the presenter. The presenter must get its params before the first query, and mBinding
 * must be set in initViews before results arrive, or the list is never filled.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationProgressButton
import com.gallera.housekeepersigned.common.model.decorationterm.OrderConfigScheduleResponse
import com.gallera.housekeepersigned.common.widget.BottomButtonsView
import com.gallera.housekeepersigned.databinding.SignedFragmentCompletionAcceptanceBinding
import com.gallera.housekeepersigned.decorationterm.adapter.DecorationProgressNodeModuleAdapter
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 竣工验收
 */
class CompletionAcceptanceFragment : GodFragment<DecorationProgressNodePresenter>(), DecorationProgressNodeContract.DecorationProgressNodeView {

    private var mBinding: SignedFragmentCompletionAcceptanceBinding? = null

    companion object {
        fun newInstance(configOrderCode: String?,contractCode: String?,roomId: String?,configOrderNodeCode: String?): CompletionAcceptanceFragment {
            val fragment = CompletionAcceptanceFragment()
            val params = Bundle()
            params.putString("configOrderCode", configOrderCode)
            params.putString("contractCode", contractCode)
            params.putString("roomId", roomId)
            params.putString("configOrderNodeCode", configOrderNodeCode)
            fragment.arguments = params
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_completion_acceptance
    }

    override fun getPresenter(): DecorationProgressNodePresenter {
        return DecorationProgressNodePresenter(this)
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // The binding is null when no view is given, and every later use goes through safe calls.
        mBinding = if (view != null) DataBindingUtil.bind<SignedFragmentCompletionAcceptanceBinding>(view) else null
        mBinding?.acceptanceList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun initDatas() {
        super.initDatas()
        if (arguments != null) mPresenter.setParams(arguments!!)
        mPresenter.queryDecorationProgressNodeDetail(false)
    }

    override fun queryDecorationProgressNodeDetailSuccess(response: OrderConfigScheduleResponse?) {
        response?.let {
            val orderConfigScheduleDetail = it.orderConfigScheduleDetail
            // Only a non-empty module list replaces the adapter. A null or empty list leaves
            // whatever the list showed before, including after a refresh.
            if (orderConfigScheduleDetail?.moduleInfos != null && orderConfigScheduleDetail.moduleInfos!!.isNotEmpty()) {
                val moduleAdapter = DecorationProgressNodeModuleAdapter(orderConfigScheduleDetail.moduleInfos, object : DecorationProgressNodeModuleAdapter.NodeModuleClickListener {
                    override fun onButtonClick(item: BottomButtonsView.ButtonItem?) {
                        if (item is DecorationProgressButton) {
                            // This is read at click time from the detail captured with this
                            // adapter, so it reflects the response that built the list.
                            val checkInviteId = orderConfigScheduleDetail.jumpParam?.checkInviteId
                            //不可点击时提示原因
                            if (item.isClick != 1) {
                                ToastHelper.showToast(item.hint)
                                return
                            }
                            // This key is handled here instead of by the presenter. After the
                            // click is recorded, modifyTime is called with the invite id; success
                            // reloads the node detail so the list is rebuilt, and failure shows
                            // the returned message.
                            if ("complete_modify_time" == item.key) {
                                mPresenter.addBuryingPoint(item)
                                mPresenter.modifyTime(checkInviteId, object : DecorationProgressNodeContract.ResultCallback {
                                    override fun onSuccess(result: Any?) {
                                        mPresenter.queryDecorationProgressNodeDetail(false)
                                    }

                                    override fun onFail(message: String?) {
                                        ToastHelper.showToast(message)
                                    }
                                })
                                return
                            }
                        }
                        // Clickable progress buttons with other keys reach the presenter here, as
                        // do items of any other type, which skip the isClick check.
                        mPresenter.onButtonClick(item)
                    }
                })
                mBinding?.acceptanceList?.adapter = moduleAdapter
            }
        }
    }

    /**
     * Failure only shows a toast; the list keeps its previous content.
     */
    override fun queryDecorationProgressNodeDetailFail() {
        ToastHelper.showToast("获取竣工验收节点信息失败，请稍后重试")
    }
}
