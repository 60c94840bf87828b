/*
 * Drives a screen where the user assigns a keeper to each building they selected and gives a
 * reason for each building they left out, then submits both lists. initIntent fills the adapter
 * from the intent, and requestKeepers loads the candidate keepers that the picker window offers.
 * Tapping a row's keeper field records the row position and opens the picker. onDismiss writes the
 * picked keeper back into that same row. clickOverBtn checks every row before saving, and the save
 * result either opens the completion screen or shows the returned message in a reusable dialog.
 */
package com.gallera.housekeeperbuilding.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.CommonEditDialog
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.adapter.BuildingAssignKeeperAdapter
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.model.ApplyNewBlockSuccessBean
import com.gallera.housekeeperbuilding.model.BuildApplyBean
import com.gallera.housekeeperbuilding.model.BuildingKeeper
import com.gallera.housekeeperbuilding.model.BuildingSelectKeepers
import com.gallera.housekeeperbuilding.views.SelectKeeperWindow
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ToastHelper

class BuildingAssignKeeperPresenter(view: BaseViewContract.BaseView2) :
    BasePresenter2<BaseViewContract.BaseView2>(view), DialogInterface.OnDismissListener,
    OnItemChildClickListener {
    private val mAdapter by lazy { BuildingAssignKeeperAdapter() }

    /**
     * Created on first use and given this presenter, whose onDismiss copies the chosen keeper back
     * into the tapped row.
     */
    private val mSelectKeeperWindow by lazy {
        SelectKeeperWindow(
            mView?.mvpContext,
            this
        )
    }
    /**
     * Candidate keepers shown in the picker; requestKeepers appends to it, so calling it twice
     * leaves duplicates.
     */
    private val mKeepers = mutableListOf<BuildingKeeper>()

    /**错误信息弹窗*/
    var mErrorMsgDialog: CommonEditDialog? = null

    /**
     * Row index of the last tapped keeper field, set in onItemChildClick and read in onDismiss; it
     * stays -1 until a row is tapped.
     */
    private var clickPos = -1
    fun initList(rvList: RecyclerView) {
        rvList.layoutManager = LinearLayoutManager(mView?.mvpContext, RecyclerView.VERTICAL, false)
        rvList.adapter = mAdapter
        // Adds blank space under the last row.
        isSetFootView(true)
        mAdapter.addChildClickViewIds(R.id.tv_loc_running)
        mAdapter.setOnItemChildClickListener(this)
    }

    /**
     * Selected buildings start with the current user as keeper and need no reason; unselected ones
     * must get a reason.
     */
    fun initIntent(intent: Intent) {
        val selectBuildings = intent.getParcelableArrayListExtra<BuildApplyBean>("selectBuildings")
        val unSelectBuildings = intent.getParcelableArrayListExtra<BuildApplyBean>("unSelectBuildings")
        selectBuildings?.forEach {
            it.isNeedReason = false
            it.keeper = BuildingKeeper(UserPreferences.getAgentName(), UserPreferences.getUser_account())
        }
        unSelectBuildings?.forEach { it.isNeedReason = true }

        // Selected rows come first, so two selected and one unselected give the order s1, s2, u1;
        // a missing extra adds nothing.
        val list = mutableListOf<BuildApplyBean>()
        selectBuildings?.let { list.addAll(it) }
        unSelectBuildings?.let { list.addAll(it) }
        mAdapter.setNewInstance(list)
    }

    /**
     * 拉取可选跑盘人员
     */
    fun requestKeepers() {
        val requestBody = JSONObject()
        requestBody["userCode"] = UserPreferences.getUser_account()
        requestBody["userName"] = UserPreferences.getAgentName()
        val response = getService(HousekeeperBuildingApi::class.java).applyNewBlockKeepers(requestBody)
        getResponse(response, object : ApiResultCallback<BuildingSelectKeepers?>() {
            override fun onNext(data: BuildingSelectKeepers?) {
                // Skipped silently when the response or its user list is null.
                data?.userList?.let { mKeepers.addAll(it) }
            }
        }, true)
    }

    /**
     * 保存信息
     */
    private fun saveNewBlockInfo(
        selectBeans: MutableList<BuildApplyBean>,
        unSelectBeans: MutableList<BuildApplyBean>
    ) {
        val requestBody = JSONObject()
        requestBody["operatorCode"] = UserPreferences.getUser_account()
        requestBody["operatorName"] = UserPreferences.getAgentName()
        val array = JSONArray()
        // Each allowList entry carries the building id plus the assigned keeper's name and code.
        selectBeans.forEach {
            val obj = JSONObject()
            obj["resblockId"] = it.resblockId
            obj["userName"] = it.keeper?.userName
            obj["userCode"] = it.keeper?.userCode
            array.add(obj)
        }
        requestBody["allowList"] = array

        val array2 = JSONArray()
        // Each cancelList entry carries the building id and the reason typed for it.
        unSelectBeans.forEach {
            val obj = JSONObject()
            obj["resblockId"] = it.resblockId
            obj["reason"] = it.reason
            array2.add(obj)
        }
        requestBody["cancelList"] = array2
        val response = getService(HousekeeperBuildingApi::class.java).applyNewBlockSave(requestBody)
        getResponse(response, object : ApiResultCallback<ApplyNewBlockSuccessBean?>() {
            override fun onNext(data: ApplyNewBlockSuccessBean?) {
                val existText = data?.existText
                data?.let {
                    // An empty existText means the save succeeded, and the completion screen
                    // receives the buildings the server returned; any other text is shown to the
                    // user instead.
                    if (existText.isNullOrEmpty()) {
                        mView?.mvpContext?.startActivity(
                            Intent(
                                mView?.mvpContext,
                                BuildingSelectOverActivity::class.java
                            )
                                .putParcelableArrayListExtra(
                                    "selectBuildings",
                                    it.allowList as ArrayList<out Parcelable>
                                )
                        )
                    } else {
                        showErrorMsgDialog(existText)
                    }
                }
            }
        }, true)
    }

    /**
     * Passing true adds a blank 77dp white footer only when there is none or it is empty, so
     * repeated calls do not stack footers; passing false removes all footers.
     */
    fun isSetFootView(isSet: Boolean) {
        if (isSet) {
            if (mAdapter.footerLayout == null || mAdapter.footerLayout!!.childCount == 0) {
                mAdapter.setFooterView(View(mView?.mvpContext))
                mAdapter.footerLayout!!.layoutParams.height = DensityUtils.dip2px(mView?.mvpContext, 77f)
                mAdapter.footerLayout!!.setBackgroundResource(R.color.white)
            }
        } else {
            mAdapter.removeAllFooterView()
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        val keeper = mSelectKeeperWindow.getSelectKeeper()
        // Relies on clickPos having been set by onItemChildClick before the picker closed.
        val buildingBean = mAdapter.data[clickPos]
        buildingBean.keeper = keeper
        mAdapter.notifyItemChanged(clickPos)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tv_loc_running) {
            clickPos = position
            // The row's current keeper is passed so the picker can start from it.
            mSelectKeeperWindow.show(mKeepers, mAdapter.data[position].keeper)
            track("building_opening_modify_running_man_ck")
        }
    }

    /**
     * 点击完成按钮
     */
    fun clickOverBtn() {
        //无需填写原因的楼盘集合
        val selectBeans = mutableListOf<BuildApplyBean>()
        //需填写原因的楼盘集合
        val unSelectBeans = mutableListOf<BuildApplyBean>()
        // Rows are split by isNeedReason, which initIntent set from whether the building was
        // selected.
        mAdapter.data.forEach {
            if (it.isNeedReason) {
                unSelectBeans.add(it)
            } else {
                selectBeans.add(it)
            }
        }

        // Stops at the first selected row without a keeper, shows one toast and sends nothing;
        // missing reasons are checked only after every keeper is present.
        selectBeans.forEach {
            if (it.keeper == null) {
                ToastHelper.showToast("请选择跑盘人")
                return
            }
        }
        unSelectBeans.forEach {
            if (it.reason.isNullOrEmpty()) {
                ToastHelper.showToast("请填写原因")
                return
            }
        }
        // Reached only when every row passed its check.
        track("building_opening_select_running_man_confirmed_ck")
        saveNewBlockInfo(selectBeans, unSelectBeans)
    }

    private fun showErrorMsgDialog(content: String) {
        // The dialog is built once with the first message; later calls only replace the text in
        // its tv_content view.
        if (null == mErrorMsgDialog) {
            mErrorMsgDialog = CommonEditDialog.newBuilder(mView?.mvpContext)
                .hiddenTitle(true)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setContent(content)
                .setIsContentBold(true)
                .setContentTextSize(17)
                .setCancelTextColor(ContextCompat.getColor(mView?.mvpContext!!, R.color.color_6a7899))
                .setConfirmTextColor(ContextCompat.getColor(mView?.mvpContext!!, R.color.color_f56c6e))
                .setContentTextColor(ContextCompat.getColor(mView?.mvpContext!!, R.color.color_6a7899))
                .build()
        } else {
            val tvMsg = mErrorMsgDialog?.getViewById(R.id.tv_content) as TextView?
            tvMsg?.text = content
        }
        // Shows the dialog only if it is not already visible, so a second error while it is open
        // just updates the text.
        if (mErrorMsgDialog?.isShowing == false) {
            mErrorMsgDialog?.show()
        }
    }

    /**
     * 埋点
     */
    fun track(event: String) {
        // Tracking failures are caught and dropped so they never interrupt the calling action; the
        // event carries only the user account.
        try {
            val jsonObject = org.json.JSONObject()
            jsonObject.put("userId", UserPreferences.getUser_account())
            TrackManager.trackEvent(event, jsonObject)
        } catch (e: java.lang.Exception) {
        }
    }
}
