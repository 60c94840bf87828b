/*
 * Shows the entrust-progress panel for one business opportunity: a horizontal row of flow nodes, a
 * highlighted completion tip for the selected node, and must-do and suggested item lists whose
 * buttons open pages or act inside the host activity. newInstance packs the opportunity number and
 * permission flag into arguments, fetchIntents reads them back, initViews binds the layout, and
 * initDatas asks the presenter for progress data. The progress result builds the node adapter, and
 * scrollNodeList picks a default node for handleNodeClick. That call requests the node's items,
 * which arrive in queryFlowNodeItemsSuccess. mBinding, mNodeAdapter and mBusOppNum are shared by
 * all these steps.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.progressmanage

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.busopp.renew.activity.renewbusoppdetail.RenewBusoppDetailActivity
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewBusOppProgressNodeAdapter
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewMustDoItemAdapter
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewSuggestItemAdapter
import com.gallera.housekeeperhire.databinding.HireFragmentRenewBusoppProgressManageBinding
import com.gallera.housekeeperhire.model.renew.GainEntrustProgressData
import com.gallera.housekeeperhire.model.renew.RenewFlowNodeItemData
import com.gallera.housekeeperhire.utils.BusoppNavigator
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONObject

/**
 * 委托运营管理-管家委托运营进度管理
 */
class RenewBusoppProgressManageFragment : GodFragment<ProgressManagePresenter>(), ProgressManageContract.ProgressManageView {

    /**
     * 商机单号
     */
    var mBusOppNum: String? = null
    /**
     * Only the value 1 shows the "more details" link; it stays 0 when the argument is missing.
     */
    private var mHasOperateAuth: Int = 0 // 是否有商机操作权限 1 有
    /**
     * Stays null until initViews binds the content view, so every access goes through safe calls
     * and callbacks arriving earlier change nothing.
     */
    var mBinding: HireFragmentRenewBusoppProgressManageBinding? = null
    var mNodeLayoutManager: LinearLayoutManager? = null
    /**
     * Replaced on every progress result; handleNodeClick reads its item count and node list, so it
     * is assigned before any node is selected.
     */
    var mNodeAdapter: RenewBusOppProgressNodeAdapter? = null

    /**
     * The presenter reports back through queryGainEntrustProgressSuccess and
     * queryFlowNodeItemsSuccess on this view.
     */
    override fun getPresenter(): ProgressManagePresenter {
        return ProgressManagePresenter(this)
    }

    companion object {

        /**
         * 创建fragment实例
         */
        fun newInstance(busOppNum: String?, hasOperateAuth: Int): RenewBusoppProgressManageFragment {
            // The argument keys must match the ones fetchIntents reads.
            val fragment = RenewBusoppProgressManageFragment()
            val args = Bundle()
            args.putString("busOppNum", busOppNum)
            args.putInt("hasOperateAuth", hasOperateAuth)
            fragment.arguments = args
            return fragment
        }
    }

    override fun fetchIntents(args: Bundle?) {
        super.fetchIntents(args)
        // With no arguments both fields keep their defaults: null number, no permission.
        if (args != null) {
            mBusOppNum = args.getString("busOppNum")
            mHasOperateAuth = args.getInt("hasOperateAuth", 0)
        }
    }

    override fun initViews(contentView: View?) {
        super.initViews(contentView)
        if (contentView != null) {
            mBinding = DataBindingUtil.bind(contentView)
        }
        mBinding?.let {
            // 商机为空隐藏
            if (TextUtils.isEmpty(mBusOppNum)) {
                // Without an opportunity number the whole panel is hidden and no layout managers
                // are set on the lists.
                it.rlContainer.visibility = View.GONE
            } else {
                // Kept in a field so the node row can later be scrolled to the active node.
                mNodeLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.rvNodes.layoutManager = mNodeLayoutManager

                // The list takes no vertical scroll gestures of its own, so scrolling is left to
                // whatever contains this view; the suggest list below works the same way.
                it.rvMustDoItem.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically() = false
                }
                it.rvSuggestItem.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically() = false
                }
            }
        }
    }

    override fun initDatas() {
        super.initDatas()
        // The progress query is only sent when an opportunity number was passed in.
        if (mBusOppNum != null) {
            mPresenter.queryGainEntrustProgress(mBusOppNum!!)
        }
    }

    /**
     * 根据进度管理数据初始化view<br></br>
     */
    override fun queryGainEntrustProgressSuccess(data: GainEntrustProgressData?) {
        if (data == null) {// 为空隐藏
            mBinding?.rlContainer?.visibility = View.GONE
            return
        }
        // Only showFlag 1 shows the panel; any other value hides it just like null data.
        if (data.showFlag == 1) {// 1 显示  展示流程信息
            mBinding?.rlContainer?.visibility = View.VISIBLE
            initViewByData(data)
        } else {// 不展示阶段
            mBinding?.rlContainer?.visibility = View.GONE
        }
    }

    private fun initViewByData(data: GainEntrustProgressData) {
        mBinding?.let {
            it.tvTitle.text = data.title
            // Without operate permission the detail link is hidden and gets no click handler.
            if (mHasOperateAuth == 1) { // 有商机操作权 显示更多进度详情
                it.llLookDetail.visibility = View.VISIBLE
                it.llLookDetail.setOnClickListener {
                    val args = Bundle()
                    args.putString("busOppNum", mBusOppNum)
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/RenewGainLevelDetailActivity", args)
                }
            } else {
                it.llLookDetail.visibility = View.GONE
            }
            // Node taps and the default selection both go through handleNodeClick, so they update
            // the tip, the selection and the item lists in the same way.
            mNodeAdapter = RenewBusOppProgressNodeAdapter(data.nodeList)
            mNodeAdapter?.let { adapter ->
                adapter.setOnNodeClickListener(object : RenewBusOppProgressNodeAdapter.OnNodeClickListener {
                    override fun onNodeClick(flowNode: GainEntrustProgressData.FlowNode, position: Int) {
                        handleNodeClick(flowNode, position)
                    }
                })
            }
            it.rvNodes.adapter = mNodeAdapter
            // Runs after the adapter is attached, so a default node is selected and its items are
            // requested without a tap.
            scrollNodeList(mNodeAdapter!!)
        }
    }

    /**
     * 节点进度滑动设置<br></br>
     */
    private fun scrollNodeList(adapter: RenewBusOppProgressNodeAdapter) {
        val list = adapter.mNodeList
        if (list != null && list.isNotEmpty()) {
            // The loop keeps overwriting the index, so the last node with status "1" wins; indexOf
            // returns the first element equal to that node.
            var startPosition = -1//默认没有激活状态
            for (node in list) {
                if (node.nodeStatus == "1") {// 激活中
                    startPosition = list.indexOf(node)
                }
            }
            if (startPosition >= 0) {// 有激活中节点
                // Scrolls so two earlier nodes stay visible to the left: an active node at
                // position 5 scrolls to 3. Positions 0–2 are visible already and cause no scroll.
                if (startPosition >= 3) {
                    mBinding?.rvNodes?.scrollToPosition(startPosition - 2)
                }
                handleNodeClick(list[startPosition], startPosition)
            } else {
                // With no active node the last completed ("2") node is chosen. If there is none,
                // the index stays 0, and handleNodeClick ignores the first node, so no tip or
                // items are loaded.
                var completePosition = 0
                for (node in list) {
                    if (node.nodeStatus == "2") {// 已完成
                        completePosition = list.indexOf(node)
                    }
                }// 找不到激活节点，找最后一个完成的节点
                mBinding?.rvNodes?.scrollToPosition(completePosition)
                handleNodeClick(list[completePosition], completePosition)
            }
        }
    }

    /**
     * 选择进度条节点，展示完成提示并刷新节点下的操作项<br></br>
     */
    private fun handleNodeClick(flowNode: GainEntrustProgressData.FlowNode, position: Int) {
        // The first and last nodes are ignored entirely: no tip, no selection change, no item
        // request. With 5 nodes, positions 0 and 4 do nothing.
        if (position == 0 || position == (mNodeAdapter?.itemCount)!! - 1) {// 第一个和最后一个节点不请求
            return
        }
        // Nodes with any other status are also ignored, so tapping a not-yet-reached node changes
        // nothing.
        if (flowNode.nodeStatus == "1" || flowNode.nodeStatus == "2") {// 只有激活中或已完成的请求数据
            // An empty tip only hides the text; selection and item loading below still happen.
            if (TextUtils.isEmpty(flowNode.completeTips)) {
                mBinding?.zoTextViewSecond?.visibility = View.GONE
            } else {
                mBinding?.zoTextViewSecond?.visibility = View.VISIBLE

                val keywords = flowNode.highList
                if (keywords != null && keywords.isNotEmpty()) {
                    val context = context
                    val builder = SpannableStringBuilder(flowNode.completeTips)
                    if (context != null) {
                        val colorId = ContextCompat.getColor(context, R.color.hsk_col_ff6a3c)
                        for (keyword in keywords) {
                            if (!TextUtils.isEmpty(keyword)) {
                                // Only the first occurrence of each keyword is coloured: in "A
                                // done, A next" the keyword "A" colours index 0 to 1 only.
                                val start = flowNode.completeTips?.indexOf(keyword)
                                // 每个关键字单独一个span，找不到的关键字跳过
                                if (start!! >= 0) {
                                    // Each keyword gets its own span in the same orange colour;
                                    // overlapping keywords simply stack spans.
                                    builder.setSpan(ForegroundColorSpan(colorId), start, start + keyword.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                                }
                            }
                        }
                        mBinding?.zoTextViewSecond?.setText(builder, TextView.BufferType.SPANNABLE)
                    }
                } else {
                    mBinding?.zoTextViewSecond?.text = flowNode.completeTips
                }
            }

            // 点击选中样式
            val list = mNodeAdapter?.mNodeList
            // All flags are cleared and then the tapped node, an element of this list, is set, so
            // exactly one node is marked as selected.
            if (list != null) {
                for (node in list) {
                    node.isSelected = false
                }
                flowNode.isSelected = true// 置为点击状态
            }
            // A full refresh redraws both the old and the new selected node.
            mNodeAdapter?.notifyDataSetChanged()
            // The item lists for this node arrive later in queryFlowNodeItemsSuccess.
            mPresenter.queryFlowNodeItems(mBusOppNum, flowNode.nodeCode, true)
            // 同时埋点
            val map = JSONObject()
            // Tracks the chosen step by its node name, also for the automatic default selection.
            map.put("step", flowNode.nodeName)
            TrackManager.trackEvent("ZORenewBusDetailProgress", map)
        }
    }

    /**
     * 进度管理项列表<br></br>
     */
    override fun queryFlowNodeItemsSuccess(flowNodeItemsData: RenewFlowNodeItemData?) {
        // A null result hides the whole item section under the nodes.
        if (flowNodeItemsData == null) {// 节点数据为空，节点下所有下服务项隐藏
            mBinding?.linearLayoutFirst?.visibility = View.GONE
            return
        }
        mBinding?.linearLayoutFirst?.visibility = View.VISIBLE

        // A fresh adapter is built for every node selection, so no state is carried over from the
        // previous node's list.
        if (flowNodeItemsData.mustItemList != null && flowNodeItemsData.mustItemList!!.isNotEmpty()) {
            mBinding?.constraintLayoutHeader?.visibility = View.VISIBLE
            val mustAdapter = RenewMustDoItemAdapter()
            mustAdapter.setmMustItemList(flowNodeItemsData.mustItemList)
            mustAdapter.setmProcessItemClickListener(object : RenewMustDoItemAdapter.ProcessItemClickListener {
                override fun onProcessItemClick(item: RenewFlowNodeItemData.FlowItem?, control: RenewFlowNodeItemData.ItemControl?) {
                    handleItemControlClick(item, control)
                }
            })
            mBinding?.rvMustDoItem?.adapter = mustAdapter
        } else {
            mBinding?.constraintLayoutHeader?.visibility = View.GONE
        }

        // The suggested items follow the same pattern, showing the footer only when the list is
        // non-empty.
        if (flowNodeItemsData.suggestItemList != null && flowNodeItemsData.suggestItemList!!.isNotEmpty()) {
            mBinding?.constraintLayoutFooter?.visibility = View.VISIBLE
            val suggestAdapter = RenewSuggestItemAdapter()
            suggestAdapter.setmSuggestItems(flowNodeItemsData.suggestItemList)
            suggestAdapter.setmProcessItemClickListener(object : RenewSuggestItemAdapter.ProcessItemClickListener {
                override fun onProcessItemClick(item: RenewFlowNodeItemData.FlowItem?, control: RenewFlowNodeItemData.ItemControl?) {
                    handleItemControlClick(item, control)
                }
            })
            mBinding?.rvSuggestItem?.adapter = suggestAdapter
        } else {
            mBinding?.constraintLayoutFooter?.visibility = View.GONE
        }

        // 都为空，隐藏
        if (mBinding?.constraintLayoutHeader != null && mBinding?.constraintLayoutHeader!!.visibility == View.GONE
                && mBinding?.constraintLayoutFooter != null && mBinding?.constraintLayoutFooter!!.visibility == View.GONE) {
            // When both the must-do and suggested sections are hidden, the outer section is hidden
            // too, so no empty frame remains.
            mBinding?.linearLayoutFirst?.visibility = View.GONE
        }
    }

    /**
     * 操作项，处理点击事件<br></br>
     */
    private fun handleItemControlClick(flowItem: RenewFlowNodeItemData.FlowItem?, itemControl: RenewFlowNodeItemData.ItemControl?) {
        // A null control returns before tracking, so nothing is recorded.
        if (itemControl == null) {
            return
        }
        // 按钮置灰样式下，不可点击
        if (itemControl.canJump != 1) {
            // A greyed-out button (canJump other than 1) also returns before tracking, so disabled
            // taps are never recorded.
            return
        }

        // 节点item子项跳转
        when (itemControl.type) {
            // Type 1 opens a page, chosen by jumpType; an empty route or URL opens nothing but the
            // tap is still tracked below.
            1 -> {// 1 页面跳转
                when (itemControl.jumpType) {
                    1 -> {// 原生
                        val appRouter = itemControl.appRouter
                        if (!HousekeeperUtils.isEmpty(appRouter)) {
                            // Native pages are started through BusoppNavigator with the control's
                            // own router parameters.
                            BusoppNavigator.startActivity(context, itemControl.getRouterParam(), appRouter)
                        }
                    }
                    2 -> {// h5，可带分享
                        val htmlUrl = itemControl.htmlUrl
                        if (!HousekeeperUtils.isEmpty(htmlUrl)) {
                            val args = Bundle()
                            args.putString("url", htmlUrl)
                            val shareInfo = itemControl.shareInfo
                            // Share extras are added only when isShare is 1 and share info is
                            // present; otherwise the page opens without them.
                            if (itemControl.isShare == 1 && shareInfo != null) {
                                args.putBoolean("isShowShare", true)
                                args.putString("shareContent", shareInfo.shareContent)
                                args.putString("shareImg", shareInfo.imgUrl)
                            }
                            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", args)
                        }
                    }
                    3 -> {// 通用web页
                        val htmlUrl = itemControl.htmlUrl
                        if (!HousekeeperUtils.isEmpty(htmlUrl)) {
                            val args = Bundle()
                            args.putString("url", htmlUrl)
                            args.putBoolean("isHideTitle", false)
                            // The common web page is opened with its title bar shown.
                            ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", args)
                        }
                    }
                }
            }

            // Type 2 acts inside the page; only "inputSurvey" is handled, and only when the host
            // is RenewBusoppDetailActivity, which scrolls to its quote item.
            2 -> {// 2 页面内操作
                when (itemControl?.specialButtonCode) {
                    "inputSurvey" -> {// 输入调研报告内容
                        if (activity is RenewBusoppDetailActivity) {
                            (activity as RenewBusoppDetailActivity).scrollToQuoteItem()
                        }
                    }
                }
            }
        }

        // 埋点
        val map = JSONObject()
        // Every tap that passes the two guards is tracked, including unknown types and jumps that
        // opened nothing.
        map.put("itemId", flowItem?.itemCode)
        map.put("itemName", flowItem?.itemName)
        map.put("buttonName", itemControl?.name)
        TrackManager.trackEvent("ZORenewBusDetailProgressItem", map)
    }

    override fun getLayoutId() = R.layout.hire_fragment_renew_busopp_progress_manage

}
