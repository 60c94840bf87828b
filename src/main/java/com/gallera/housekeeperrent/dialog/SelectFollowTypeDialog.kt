/*
 * Shows a bottom-anchored dialog that loads the follow-up types for one relationCode from a
 * gateway endpoint and lists them in a four-column grid. onCreate builds the views and the adapter
 * first, then sends the request. The response fills the adapter and only then installs the item
 * click handler. Tapping a clickable item passes the response's modelFlag and the item's code,
 * certificate value and type value to the listener set through setFollowupOperateClickListener,
 * then closes the dialog.
 */
package com.gallera.housekeeperrent.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.ApiUrls
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.FollowUpTypeModel
import com.gallera.housekeeperrent.lookhouse.LookHouseActionListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 选择跟进方式
 */
class SelectFollowTypeDialog constructor(
    context: Context,
    var relationCode: String,
    var keeperid: String,
    var userId: String
) :
    Dialog(context, R.style.BaseDialog) {
    /**
     * Bound once in onCreate. Because they are lateinit, reading them before that throws.
     */
    private lateinit var mVEmpty: View
    private lateinit var mTvTitle: TextView
    private lateinit var mIvClose: ImageView
    private lateinit var mRvTypeList: RecyclerView
    /**
     * Created in onCreate from the constructor values and filled by the request callback.
     */
    var mSelectTypeListAdapter: SelectTypeListAdapter? = null
    /**
     * Receives the chosen follow-up. When it is null, a tap still closes the dialog but passes
     * nothing on.
     */
    var mListener: LookHouseActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_follow_type)
        // Spans the full screen width with content height, sits at the bottom of the screen and
        // dims what lies behind it by half.
        window?.setLayout(
            DensityUtils.getScreenWidth(
                context
            ), ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.anim_menu_bottombar)
        window?.setDimAmount(0.5f)
        mVEmpty = findViewById(R.id.v_empty)
        mTvTitle = findViewById(R.id.tv_title)
        mIvClose = findViewById(R.id.iv_close)
        mRvTypeList = findViewById(R.id.rv_type_list)
        // The empty area and the close icon both just dismiss the dialog.
        findViewById<View>(R.id.v_empty).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // Must exist before the request is sent, because the callback fills it through this
        // nullable reference.
        mSelectTypeListAdapter = SelectTypeListAdapter(relationCode, keeperid, userId)
        mRvTypeList.layoutManager = GridLayoutManager(context, 4)
        mRvTypeList.adapter = mSelectTypeListAdapter
        // Dialog.onCreate runs when the dialog is first shown, so the list loads at that point.
        getRankingListTab(relationCode, context);
    }

    /**
     * Sends relationCode as a JSON body to the follow-up type list endpoint and parses the reply
     * into FollowUpTypeModel.
     */
    fun getRankingListTab(relationCode: String?, context: Context) {
        val jsonObject = JSONObject()
        jsonObject["relationCode"] = relationCode
        GateWayService.requestGateWayService(
            context,
            ApiUrls.toreadUrl + "order/customer/followupType/list",
            jsonObject,
            object : ContextCallback<FollowUpTypeModel>(
                context,
                ResponseParser2(
                    FollowUpTypeModel::class.java,
                    BiweeklyCleanResponseHandler()
                )
            ) {
                override fun onSuccess(code: Int, result: FollowUpTypeModel?) {
                    super.onSuccess(code, result)
                    // Replaces the grid contents with the returned list. A null result or list
                    // passes null to the adapter.
                    mSelectTypeListAdapter?.setNewInstance(result?.followupTypeList)
                    // Captured so the click handler reads the same list the adapter shows.
                    val list: List<FollowUpTypeModel.FollowupTypeListBean>?=result?.followupTypeList
                    // Set again on each successful load, so the handler is always bound to the
                    // latest list and result.
                    mSelectTypeListAdapter?.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            // position indexes the list given to setNewInstance, so it picks the
                            // row that was tapped.
                            val itemData: FollowUpTypeModel.FollowupTypeListBean = list?.get(position)!!
                            // Items whose isCanClick is false ignore taps and leave the dialog
                            // open.
                            if (itemData.isCanClick) {
                                // Arguments go in the order modelFlag, followupCode, certificate
                                // value, type value. The last two are null when the item lacks
                                // that field.
                                mListener?.onClick(
                                    result!!.modelFlag,
                                    itemData.followupCode,
                                    itemData.followupCert?.value,
                                    itemData.followupType?.value
                                )
                                this@SelectFollowTypeDialog.dismiss()
                            }
                        }
                    })
                }

                // Failures are left to the base callback. The grid stays empty and the dialog
                // stays open.
                override fun onFailure(e: Throwable) {
                    super.onFailure(e)
                }
            })
    }

    /**
     * The click handler reads mListener at tap time, so setting it any time before a tap is
     * enough.
     */
    fun setFollowupOperateClickListener(mListener: LookHouseActionListener?) {
        this.mListener = mListener
    }

}
