/*
 * Shows the decoration progress of one configuration order and lets the user switch between orders
 * and progress nodes. The host passes asset rental details to setData, which takes the first
 * configuration order and copies its hire contract code, room id and order code into fields. It
 * then asks the presenter for statistics and the node list, and the presenter answers through
 * statisticsDataAndNodeDetailListSuccess or statisticsDataAndNodeDetailListFail. A successful
 * answer fills the summary views and a five-column node grid, and tapping a node swaps the node's
 * child fragment. initViews must bind the layout before setData or the callbacks run, or their
 * view updates do nothing.
 */
package com.gallera.housekeepersigned.decorationterm.fragment.decorationprogress

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.DecorationProgressInfo
import com.gallera.housekeepersigned.common.model.leaseterm.AssetRentalAboutDetailResp
import com.gallera.housekeepersigned.common.widget.StopWorkReasonDialog
import com.gallera.housekeepersigned.databinding.SignedFragmentDecorationProgressBinding
import com.gallera.housekeepersigned.decorationterm.adapter.DecorationProgressAdapter
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.CompletionAcceptanceFragment
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.DecorationConstructionFragment
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.DecorationDiscloseFragment
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.DeepeningDesignFragment
import com.gallera.housekeepersigned.decorationterm.fragment.progressnode.DeliverHouseFragment
import com.gallera.housekeepersigned.leaseterm.activity.leasetermdetail.LeaseTermDetailActivity
import com.zaldevex.biz_commonsrc.widget.dialog.select.SingleSelectConfirmDialog
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemMenuListener
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringConverter
import com.zaldevex.commonlib.utils.CollectionUtils
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import org.json.JSONException
import org.json.JSONObject

class DecorationProgressFragment : GodFragment<DecorationProgressPresenter>(),
        DecorationProgressContract.ContractView {

    companion object {
        /**
         * Only ownerId is put into the arguments, so fetchIntents reads empty strings for the
         * other three keys unless setData later fills those fields.
         */
        fun newInstance(ownerId: String): DecorationProgressFragment {
            val fragment = DecorationProgressFragment();
            val bundle = Bundle()
            bundle.putString("ownerId", ownerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Told which order the user picked in the room selection dialog, after the reload has been
     * started.
     */
    private var mOnChangeConfigOrderListener: LeaseTermDetailActivity.OnChangeConfigOrderListener? = null
    /**
     * Set at the end of switchNodeContent to the node whose content was just shown.
     */
    private var mCurrentFragmentPosition: DecorationProgressInfo.NodeDetail? = null
    private var mBinding: SignedFragmentDecorationProgressBinding? = null
    private var mAssetRentalAboutDetailResp: AssetRentalAboutDetailResp? = null

    //申请合同号
    private var mHireContractCode: String? = null

    //房间号
    private var mRoomId: String? = null

    /**
     * A load starts only when this and mHireContractCode are both non-empty.
     */
    private var mOwnerId: String? = null

    //配置订单号
    private var mConfigOrderCode: String? = null

    fun setOnChangeConfigOrderListener(listener: LeaseTermDetailActivity.OnChangeConfigOrderListener) {
        this.mOnChangeConfigOrderListener = listener
    }

    /**
     * The default of "" turns missing keys into empty strings, which getNodeDetailList treats as
     * not ready.
     */
    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        if (null != bundle) {
            mHireContractCode = bundle.getString("hireContractCode", "")
            mRoomId = bundle.getString("roomId", "")
            mConfigOrderCode = bundle.getString("configOrderCode", "")
            mOwnerId = bundle.getString("ownerId", "")
        }
    }

    /**
     * The whole area is hidden when the response or its configOrders is null. A non-null but empty
     * list still shows the area, but setRoomsByData then returns without starting a load.
     */
    fun setData(assetRentalAboutDetailResp: AssetRentalAboutDetailResp?) {
        if (null == assetRentalAboutDetailResp?.configOrders) {
            mBinding?.rlDecorationProgress?.visibility = View.GONE
        } else {
            assetRentalAboutDetailResp?.let {
                // The existing arguments bundle is reused so that ownerId from newInstance stays
                // in it.
                val bundle = arguments ?: Bundle()
                bundle.putSerializable("AssetRentalAboutDetailResp", it)
                arguments = bundle
                mAssetRentalAboutDetailResp = it
            }
            mBinding?.rlDecorationProgress?.visibility = View.VISIBLE
            setRoomsByData()
        }
    }

    private fun setRoomsByData() {
        mAssetRentalAboutDetailResp?.let {
            val configOrders = it.configOrders
            if (configOrders.isNullOrEmpty()) {
                return
            }
            mBinding?.clConfigOrder?.visibility = View.VISIBLE
            // The first order is the default until the user picks another in changeConfigOrder.
            val order = configOrders[0]
            mHireContractCode = order.hireContractCode
            mRoomId = order.roomId
            mConfigOrderCode = order.orderCode
            // false starts the first load without a loading dialog. A user-triggered switch passes
            // true.
            getNodeDetailList(false)
            // With several orders the header shows the count, for example three orders give
            // "配置订单3", and a tap opens the room picker.
            if (configOrders!!.size > 1) {
                mBinding?.tvRoomName?.text = order.roomName
                mBinding?.tvConfigOrderTitle?.text = "配置订单${configOrders!!.size}"
                mBinding?.ivConfigOrderArrow?.visibility = View.VISIBLE
                mBinding?.clConfigOrder?.setOnClickListener {
                    changeConfigOrder(configOrders)
                }
            } else {
                // With one order the header is shown only when isRenewYouJia is 1. A null or any
                // other value hides it. The click listener is cleared, so no picker opens.
                val renewYouJia = mAssetRentalAboutDetailResp?.isRenewYouJia
                if (renewYouJia != 1) {
                    mBinding?.clConfigOrder?.visibility = View.GONE
                    mBinding?.ivConfigOrderArrow?.visibility = View.GONE
                } else {
                    mBinding?.clConfigOrder?.let { view -> ViewVisibilityUtils.visible(view) }
                    mBinding?.tvConfigOrderTitle?.text = "配置订单"
                    mBinding?.tvRoomName?.text = order.roomName
                    mBinding?.ivConfigOrderArrow?.let { view -> ViewVisibilityUtils.gone(view) }
                    mBinding?.clConfigOrder?.setOnClickListener(null)
                }
            }
        }
    }

    internal fun changeConfigOrder(configOrders: List<AssetRentalAboutDetailResp.Order>?) {
        context?.let {
            // If mBinding is null this is the string "null", so no room matches as preselected.
            val selectItemString = mBinding?.tvRoomName?.text.toString()
            // configOrders!! throws if the list is null. Picking an item updates all three keys
            // before reloading, so the request uses the new order.
            SingleSelectConfirmDialog<AssetRentalAboutDetailResp.Order>(it, configOrders!!).setTitle("选择房间")
                    .setSelectItemString(selectItemString)
                    .setConverter(RoomNameConverter())
                    .setOnSelectItemItemMenuListener(object : ItemMenuListener<AssetRentalAboutDetailResp.Order> {
                        override fun onSelectItemMenu(item: AssetRentalAboutDetailResp.Order) {
                            mBinding?.tvRoomName?.text = item.roomName
                            mHireContractCode = item.hireContractCode
                            mRoomId = item.roomId
                            mConfigOrderCode = item.orderCode
                            getNodeDetailList(true)
                            mOnChangeConfigOrderListener?.let {
                                it.onChangeConfigOrder(item)
                            }
                        }
                    }).show()
        }
    }

    override fun getPresenter(): DecorationProgressPresenter {
        return DecorationProgressPresenter(this)
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // If view is null, mBinding stays null and every later mBinding?. call does nothing.
        mBinding = view?.let { DataBindingUtil.bind(it) }

        mBinding?.let {
            // Scrolling is turned off on both axes so the grid is laid out in full inside its
            // parent. With five columns, five nodes fit in one row.
            it.rvDecorationProgress.layoutManager = object : GridLayoutManager(mContext, 5) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        }

    }


    /**
     * 获取节点信息和统计数据
     */
    private fun getNodeDetailList(showDialog: Boolean) {
        if (TextUtils.isEmpty(mHireContractCode) || TextUtils.isEmpty(mOwnerId)) return
        mBinding?.rlDecorationProgress?.visibility = View.VISIBLE
        // The reply arrives through statisticsDataAndNodeDetailListSuccess or
        // statisticsDataAndNodeDetailListFail below.
        mPresenter.statisticsDataAndNodeDetailList(mHireContractCode, mRoomId, mConfigOrderCode, mOwnerId, showDialog)
    }

    /**
     * 切换装修进展对应的Fragment
     */
    private fun switchNodeContent(nodeDetail: DecorationProgressInfo.NodeDetail) {
        val fragmentManager = childFragmentManager

        // Every child fragment except the one tagged DecorationPendingFragment is removed, each in
        // its own commit. This keeps the pending banner from
        // statisticsDataAndNodeDetailListSuccess across node switches.
        fragmentManager.fragments.forEach {
            if (it.tag != "DecorationPendingFragment") {
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }

        val transaction = fragmentManager.beginTransaction()
        // If a put throws, the rest of the block is skipped. The old content has already been
        // removed, so the commit at the end then adds nothing.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("job_code", UserPreferences.jobCode)
            jsonObject.put("keeper_id", UserPreferences.getUser_account())
            // A node code other than "1" to "5" adds no fragment and no step, but the tracking
            // event is still sent.
            when (nodeDetail.nodeCode) {
                "1" -> {
                    jsonObject.put("step", "jf")
                    transaction.add(R.id.fl_container_g, DeliverHouseFragment.newInstance(mConfigOrderCode, mHireContractCode, mRoomId, nodeDetail.nodeCode))
                }
                "2" -> {
                    jsonObject.put("step", "sj")
                    transaction.add(R.id.fl_container_g, DeepeningDesignFragment.newInstance(mConfigOrderCode, mHireContractCode, mRoomId, nodeDetail.nodeCode))
                }
                "3" -> {
                    jsonObject.put("step", "jd")
                    transaction.add(R.id.fl_container_g, DecorationDiscloseFragment.newInstance(mConfigOrderCode, mHireContractCode, mRoomId, nodeDetail.nodeCode))
                }
                "4" -> {
                    jsonObject.put("step", "sgz")
                    transaction.add(R.id.fl_container_g, DecorationConstructionFragment.newInstance(mConfigOrderCode, mHireContractCode, mRoomId, nodeDetail.nodeCode))
                }
                "5" -> {
                    jsonObject.put("step", "jg")
                    transaction.add(R.id.fl_container_g, CompletionAcceptanceFragment.newInstance(mConfigOrderCode, mHireContractCode, mRoomId, nodeDetail.nodeCode))
                }
            }

            TrackManager.trackEvent("zo_zxyzDetail_zxjz", jsonObject)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // commitAllowingStateLoss lets this run even after the fragment's state has been saved.
        // The transaction may then be missing after a restore.
        transaction.commitAllowingStateLoss()
        mCurrentFragmentPosition = nodeDetail
    }

    /**
     * A new adapter replaces the grid on every call. No node content is shown until the user taps
     * a node.
     */
    override fun statisticsDataAndNodeDetailListSuccess(data: DecorationProgressInfo) {
        if (null == data) {
            mBinding?.rlDecorationProgress?.visibility = View.GONE
        } else {
            mBinding?.rlDecorationProgress?.visibility = View.VISIBLE
        }
        if (data != null && data.configOrder != null) {
            val cofigOrderBean = data.configOrder
            // The !! cannot fail here because the enclosing check already ensures configOrder is
            // non-null.
            mBinding?.tvConstructionDays?.text = cofigOrderBean!!.constructionDays
            // isComplete equal to 1 labels the date as the actual completion date. Any other value
            // labels it as expected.
            if (cofigOrderBean.isComplete == 1) {
                mBinding?.tvCompletionDateLabel?.text = "竣工日期"
            } else {
                mBinding?.tvCompletionDateLabel?.text = "预计竣工日期"
            }
            // A non-null handUpInfo shows the pending container. The pending fragment is only
            // installed when shutdownDetails is also non-empty.
            if (cofigOrderBean.handUpInfo != null) {
                mBinding?.flPendingContainer?.let { ViewVisibilityUtils.visible(it) }
                if (!CollectionUtils.isEmpty(cofigOrderBean.shutdownDetails)) {
                    var status = false
                    for (i in cofigOrderBean.shutdownDetails.indices) {
                        if (cofigOrderBean.shutdownDetails[i].shutdownStatus == "挂起中") {
                            status = true
                            break
                        }
                    }
                    val pendingFragmentTransaction = childFragmentManager.beginTransaction()
                    // The tag must match the one skipped in switchNodeContent, or the banner would
                    // be removed on the next node tap.
                    pendingFragmentTransaction.replace(R.id.fragment_contaienr_decoration_progress, DecorationPendingFragment.newInstance(cofigOrderBean.handUpInfo), "DecorationPendingFragment")
                    pendingFragmentTransaction.commitAllowingStateLoss()
                }
            } else {
                mBinding?.flPendingContainer?.let { ViewVisibilityUtils.gone(it) }
            }
            //停工天数
            try {
                mBinding?.tvShutdownDays?.text = cofigOrderBean.shutdownDaysStr

                //停工详情列表
                if (cofigOrderBean.shutdownDetails == null || cofigOrderBean.shutdownDetails.isEmpty()) {
                    mBinding?.ivShutdownArrow?.visibility = View.GONE
                } else {
                    mBinding?.ivShutdownArrow?.visibility = View.VISIBLE
                    mBinding?.llShutdown?.setOnClickListener {
                        showStopReasonDialog(cofigOrderBean.shutdownDetails)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            //预计完成日期
            mBinding?.tvExpectedCompletedDate?.text = cofigOrderBean.expectedCompletedDate
            val nodeList = cofigOrderBean.nodeList
            // isSuspend goes to the adapter with the node list. Each item tap routes to
            // switchNodeContent.
            val mAdapter = DecorationProgressAdapter(cofigOrderBean.isSuspend, nodeList, object : DecorationProgressAdapter.OnItemClickListener2 {
                override fun onItemClick(nodeDetail: DecorationProgressInfo.NodeDetail) {
                    switchNodeContent(nodeDetail)
                }
            })
            mBinding?.rvDecorationProgress?.adapter = mAdapter
        }
    }


    /**
     * 显示停工原因弹窗
     */
    fun showStopReasonDialog(shutdownDetails: List<DecorationProgressInfo.ShutdownDetail>?) {
        // A null list does nothing, an empty list shows a toast, and otherwise the dialog gets a
        // mutable copy of the list.
        if (shutdownDetails != null) {
            if (shutdownDetails.size > 0) {
                val stopWorkReasonDialog = context?.let { StopWorkReasonDialog(it, shutdownDetails.toMutableList()) }
                stopWorkReasonDialog?.show()
            } else {
                ToastHelper.showToast("暂无停工原因")
            }
        }
    }

    /**
     * The area is hidden on failure. Fields and any child fragments are left as they were.
     */
    override fun statisticsDataAndNodeDetailListFail() {
        mBinding?.rlDecorationProgress?.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.signed_fragment_decoration_progress
    }

    /**
     * Turns an order into its room name for the picker, using an empty string when roomName is
     * null.
     */
    class RoomNameConverter : ItemStringConverter<AssetRentalAboutDetailResp.Order> {
        override fun convertSelectItemString(t: AssetRentalAboutDetailResp.Order): String {
            return t.roomName ?: ""
        }
    }
}
