/*
 * Shows the construction node as a vertical stack of child fragments, one for each section present
 * in the stage detail. As in the other node pages, initDatas passes the argument codes to the
 * presenter before querying, and a successful response rebuilds the whole stack through
 * setConstructionView. The two public onButtonClick overloads forward either button type to this
 * fragment's presenter.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.progressnode

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.ConstructionStageDetail
import com.gallera.housekeepersigned.common.model.decorationterm.OrderConfigScheduleResponse
import com.gallera.housekeepersigned.common.widget.BottomButtonsView
import com.gallera.housekeepersigned.common.widget.UnimportanceButtonsView
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction.ConfigurationSchemeFragment
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction.ConstructionPlanFragment
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction.ConstructionProcessFragment
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction.DispatchAcceptanceFragment
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction.InformationDeliveryFragment
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.construction.SelfCheckingFragment
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 装修施工
 */
class DecorationConstructionFragment : GodFragment<DecorationProgressNodePresenter>(), DecorationProgressNodeContract.DecorationProgressNodeView {

    companion object {
        fun newInstance(configOrderCode: String?,contractCode: String?,roomId: String?,configOrderNodeCode: String?): DecorationConstructionFragment {
            val fragment = DecorationConstructionFragment()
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
        return R.layout.signed_fragment_decoration_construction
    }

    override fun getPresenter(): DecorationProgressNodePresenter {
        return DecorationProgressNodePresenter(this)
    }

    override fun initViews(view: View?) {
        super.initViews(view)
    }

    override fun initDatas() {
        super.initDatas()
        if (arguments != null) mPresenter.setParams(arguments!!)
        mPresenter.queryDecorationProgressNodeDetail(false)
    }

    /**
     * A null detail keeps the current children. Otherwise the old children are removed and the
     * sections are added in a fixed order: configuration, plan, process, self-check, dispatch
     * acceptance, then delivery when houseVrUrl is non-empty.
     */
    private fun setConstructionView(stageDetail: ConstructionStageDetail?){
        if (stageDetail == null){
            return
        }
        val childFragmentManager = this.childFragmentManager
        val oldFragmentList = childFragmentManager.fragments
        // Each old child is removed in its own transaction, so repeated responses do not stack
        // duplicate sections. commitAllowingStateLoss does not throw when state has already been
        // saved, but such a change may be lost on restore.
        for (fragment in oldFragmentList) {
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        val fragmentTransaction = childFragmentManager.beginTransaction()
        if (stageDetail.configurationInfo != null){
            val fragment = ConfigurationSchemeFragment.getInstance(stageDetail)
            // A section hides its bottom divider only when no later section will be added. For
            // example, with configurationInfo and selfInspectionInfos set and houseVrUrl empty,
            // the configuration section keeps its line because self-check follows, and the
            // self-check section drops it.
            if (stageDetail.constructionPlanInfo == null
                    && stageDetail.constructionProcessInfos == null
                    && stageDetail.selfInspectionInfos == null
                    && stageDetail.dispatchAcceptanceInfo == null
                    && TextUtils.isEmpty(stageDetail.houseVrUrl)){
                //最后一个模块去掉底部分割线
                fragment.showBottomLine = false
            }
            fragmentTransaction.add(R.id.decoration_home_content,fragment)
        }
        if (stageDetail.constructionPlanInfo != null){
            val fragment = ConstructionPlanFragment.getInstance(stageDetail)
            // The plan section checks only the sections that come after it, so configurationInfo
            // has no effect on its divider.
            if (stageDetail.constructionProcessInfos == null
                    && stageDetail.selfInspectionInfos == null
                    && stageDetail.dispatchAcceptanceInfo == null
                    && TextUtils.isEmpty(stageDetail.houseVrUrl)){
                //最后一个模块去掉底部分割线
                fragment.showBottomLine = false
            }
            fragmentTransaction.add(R.id.decoration_home_content,fragment)
        }
        if (stageDetail.constructionProcessInfos != null){
            val fragment = ConstructionProcessFragment.getInstance(stageDetail)
            fragmentTransaction.add(R.id.decoration_home_content,fragment)
        }
        if (stageDetail.selfInspectionInfos != null){
            val fragment = SelfCheckingFragment.getInstance(stageDetail)
            if (stageDetail.dispatchAcceptanceInfo == null
                    && TextUtils.isEmpty(stageDetail.houseVrUrl)){
                //最后一个模块去掉底部分割线
                fragment.showBottomLine = false
            }
            fragmentTransaction.add(R.id.decoration_home_content,fragment)
        }
        if (stageDetail.dispatchAcceptanceInfo != null){
            val fragment = DispatchAcceptanceFragment.getInstance(stageDetail)
            if (TextUtils.isEmpty(stageDetail.houseVrUrl)){
                //最后一个模块去掉底部分割线
                fragment.showBottomLine = false
            }
            fragmentTransaction.add(R.id.decoration_home_content,fragment)
        }
        // When present, the delivery section is always last, so its divider is always hidden.
        if (!TextUtils.isEmpty(stageDetail.houseVrUrl)){
            val fragment = InformationDeliveryFragment.getInstance(stageDetail)
            fragment.showBottomLine = false
            fragmentTransaction.add(R.id.decoration_home_content,fragment)
        }
        // All additions go in one transaction, committed after the removals were queued, so the
        // new stack appears at once.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun queryDecorationProgressNodeDetailSuccess(response: OrderConfigScheduleResponse?) {
        response?.let {
            // A missing schedule detail ends the handler without touching the current sections.
            val orderConfigScheduleDetail = it.orderConfigScheduleDetail ?: return@let
            setConstructionView(orderConfigScheduleDetail.constructionStageDetail)
        }
    }

    /**
     * Failure only shows a toast; the existing sections stay in place.
     */
    override fun queryDecorationProgressNodeDetailFail() {
        ToastHelper.showToast("获取施工节点信息失败，请稍后再试")
    }

    /**
     * Both overloads pass the item straight to the presenter. Which one runs depends on the item's
     * static type at the call site.
     */
    fun onButtonClick(item: UnimportanceButtonsView.ButtonItem?){
        mPresenter.onButtonClick(item)
    }

    fun onButtonClick(item: BottomButtonsView.ButtonItem?){
        mPresenter.onButtonClick(item)
    }

}
