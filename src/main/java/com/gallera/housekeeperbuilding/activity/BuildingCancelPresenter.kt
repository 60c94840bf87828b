/*
 * Drives the cancel-reason screen. It loads reasons from HousekeeperBuildingApi into a
 * BuildingCancelAdapter, tracks which reason is selected, and sends the cancel request after a
 * confirmation dialog. The selection lives in the adapter's selectBean. onItemChildClick updates
 * it and tells the view whether the confirm button is usable. cancelPaoPanConfirm shows the
 * dialog; its confirm action calls cancelPaoPan, which checks the selection, posts applyId and
 * reason, and on success calls the view's cancelSuccess. Screen events are sent through track with
 * the current user account attached.
 */
package com.gallera.housekeeperbuilding.activity

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.CommonEditDialog
import com.gallera.commonlib.utils.InputMethodUtils2
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.adapter.BuildingCancelAdapter
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.model.CancelPaoPanBean
import com.gallera.housekeeperbuilding.model.PaopanCancelReason
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ToastHelper

class BuildingCancelPresenter(view: CancelReasonContract.CancelReasonView) : BasePresenter2<CancelReasonContract.CancelReasonView>(view), OnItemChildClickListener, CancelReasonContract.CancelReasonPresenter {

    val mAdapter by lazy { BuildingCancelAdapter() }
    /**
     * The header is inflated lazily with no parent, using the view's context.
     */
    private val mHeaderView by lazy { LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.building_cancel_reason_header, null) }
    /**
     * Built once, on the first confirm. Its listener keeps the applyId from that first call.
     */
    var mConfirmDialog: CommonEditDialog? = null

    fun initRv(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(mView?.getMvpContext(), LinearLayoutManager.VERTICAL, false)
        rv.adapter = mAdapter

        mAdapter.setHeaderView(mHeaderView)
        mAdapter.setOnItemChildClickListener(this)

        mAdapter.addChildClickViewIds(R.id.radioButton)

        // The 77dp footer spacer is present from the start; the activity's layout listener later
        // removes or restores it.
        isSetFootView(true)
    }

    fun requestCancelReasonData() {
        val call = getService(HousekeeperBuildingApi::class.java).cancelPaoPanReason()

        getResponse(call, object : ApiResultCallback<PaopanCancelReason>() {
            override fun onNext(data: PaopanCancelReason?) {
                // Each non-empty server reason becomes a "SYSTEM" entry. A fixed "ELSE" entry is
                // always appended last, so even a null response gives one choice. For example,
                // ["A","","B"] yields SYSTEM A, SYSTEM B, ELSE.
                val list = ArrayList<CancelPaoPanBean>()

                data?.reasonList?.let {
                    it.forEach { reason ->
                        if (!reason.isNullOrEmpty()) {
                            list.add(CancelPaoPanBean("SYSTEM", reason, null))
                        }
                    }
                }
                list.add(CancelPaoPanBean("ELSE", "其他", ""))

                // The view is revealed before the list data is set on the adapter.
                mView?.obtainReasons()
                mAdapter.setNewInstance(list)
            }
        }, true)
    }

    fun isSetFootView(isSet: Boolean) {
        if (isSet) {
            // A spacer is added only when the footer is missing or empty, so repeated calls from
            // layout changes never stack spacers.
            if (mAdapter.footerLayout == null || mAdapter.footerLayout?.childCount == 0) {
                mAdapter.setFooterView(View(mView?.getMvpContext()))
                // The `!!` relies on setFooterView having just created footerLayout. The 77dp
                // height is converted to pixels for the current density.
                mAdapter.footerLayout!!.layoutParams.height = DensityUtils.dip2px(mView?.getMvpContext(), 77f)
                mAdapter.footerLayout!!.setBackgroundResource(R.color.white)
            }
        } else {
            // Removes every footer view, so the next call with true adds a fresh spacer.
            mAdapter.removeAllFooterView()
        }
    }

    fun cancelPaoPanConfirm(applyId: Long) {
        initConfirmDialog(applyId)

        // Tracking happens when the dialog opens, whether or not the user then confirms.
        mConfirmDialog?.show()

        track("building_running_cancell_submit_ck")
    }

    private fun initConfirmDialog(applyId: Long) {
        if (null == mConfirmDialog) {
            val context: Context = mView!!.getMvpContext()!!
            mConfirmDialog = CommonEditDialog.newBuilder(context).hiddenTitle(true).setCancelText("继续跑盘").setConfirmText("确认取消").setContent(
                    "取消跑盘，则对应的开盘申请也将随之取消。<br/>是否确定取消跑盘？").setContentTextGravity(Gravity.LEFT).setIsContentBold(true).setContentTextSize(17).setCancelTextColor(
                    ContextCompat.getColor(context, R.color.color_545151)).setConfirmTextColor(ContextCompat.getColor(context, R.color.color_25c3ff)).setContentTextColor(
                    ContextCompat.getColor(context, R.color.color_545151)).setOnConfirmClickListener(object : CommonEditDialog.OnConfirmClickListener {
                override fun onClick(view: View?, isConfirm: Boolean) {
                    // Only the confirm side sends the request and its tracking event.
                    if (isConfirm) {
                        track("building_running_continue_ck")

                        cancelPaoPan(applyId)
                    }
                }
            }).build()
        }
    }

    private fun cancelPaoPan(applyId: Long) {
        // selectBean is null while no radio button has been chosen.
        val selectBean = mAdapter.selectBean

        if (null != selectBean) {
            // An "ELSE" choice with no typed text is rejected with the same toast as having no
            // selection.
            if (selectBean.reasonNo == "ELSE" && selectBean.inputReason.isNullOrEmpty()) {
                ToastHelper.showToast("请先选择或输入其他原因")
                return
            }

            // 其他原因存reason字段，系统原因存reason字段
            val reason = when (selectBean.reasonNo) {
                "SYSTEM" -> {
                    selectBean.reason
                }
                "ELSE" -> {
                    selectBean.inputReason
                }
                else -> {
                    ""
                }
            }
            // The request body is a fastjson object holding applyId and the resolved reason. A
            // reasonNo other than SYSTEM or ELSE sends an empty reason.
            val params = JSONObject().apply {
                put("applyId", applyId)
                put("reason", reason)
            }
            val call = getService(HousekeeperBuildingApi::class.java).cancelPaoPan(params)

            getResponse(call, object : ApiResultCallback<Any>() {
                override fun onNext(data: Any?) {
                    // The view then sets RESULT_OK and finishes.
                    mView?.cancelSuccess()
                }
            }, true)
        } else {
            ToastHelper.showToast("请先选择或输入其他原因")
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.radioButton -> {
                mAdapter.changeSelect(position)

                val selectBean = mAdapter.selectBean

                mView?.let {
                    // Confirm is enabled for any "SYSTEM" choice, and for "ELSE" only when typed
                    // text already exists. No selection disables it.
                    it.isConfirmUseful(when {
                        selectBean?.reasonNo == "SYSTEM" -> true
                        selectBean?.reasonNo == "ELSE" && !selectBean?.inputReason.isNullOrEmpty() -> true
                        else -> false
                    })
                }

                if (selectBean?.reasonNo == "SYSTEM") {
                    // 选择系统，则隐藏，键盘
                    InputMethodUtils2.hideInput(mView?.getMvpContext() as Activity)
                }
            }
        }
    }

    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // For an EditText at window position (100,200) sized 300x50, the inside region is x
        // 100–400 and y 200–250, with edges excluded. A tap at (150,220) returns false and keeps
        // the keyboard; a tap at (50,220) returns true. A null or non-EditText view always returns
        // false.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // 点击的是输入框区域，保留点击EditText的事件
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    fun track(event: String) {
        // This uses org.json, unlike the fastjson object in cancelPaoPan. Any exception from put
        // or trackEvent is swallowed, so tracking never interrupts the screen.
        val jsonObj = org.json.JSONObject()
        try {
            jsonObj.put("userId", UserPreferences.getUser_account())
            TrackManager.trackEvent(event, jsonObj)
        } catch (exception: Exception) {
        }
    }
}
