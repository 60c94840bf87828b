/*
 * Bottom-anchored dialog that lets the user pick one customer label status from a list fetched
 * from the gateway. onCreate sizes the window, binds the views and attaches the adapter, then
 * starts the request. The response fills statusList and pre-checks the entry whose value equals
 * the status passed in. Tapping a row moves the check mark to that row and reports the choice
 * through StatusCallBack with the query type "labelType", while the dialog stays open.
 */
package com.gallera.customer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ToastCallback
import com.gallera.commonlib.parser.ListJsonParser
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.customer.R
import com.gallera.customer.bean.StatusBean
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * @类名: StatusDialog
 */
class StatusDialog(
    context: Context,
    status: String,
    callBack: StatusCallBack
) : Dialog(context, R.style.PhoneDialog2) {

    private lateinit var mRvCallList: RecyclerView
    private val statusList = ArrayList<StatusBean>()
    private lateinit var mVEmpty: View
    private lateinit var mTvTitle: TextView
    private lateinit var mIvClose: ImageView
    private var mCallBack: StatusCallBack? = callBack
    /**
     * The row whose value equals this string starts checked; if no value matches, no row starts
     * checked.
     */
    private var mStatus: String = status
    val statusAdapter: StatusListAdapter = StatusListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.popu_union_oper)
        // Full screen width and content height, so the dialog spans the bottom edge.
        window?.setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.bottomPop_theme)
        window?.setDimAmount(0.5f)
        mVEmpty = findViewById(R.id.v_empty)
        mTvTitle = findViewById(R.id.tv_title)
        mIvClose = findViewById(R.id.iv_close)
        mRvCallList = findViewById(R.id.rv_call_list)
        mTvTitle.text = "选择状态"
        // Tapping v_empty or the close icon dismisses the dialog without invoking the callback.
        findViewById<View>(R.id.v_empty).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // initAdapter must run after mRvCallList is found, because it is lateinit and would throw
        // if read before assignment.
        initAdapter()
        getListTab(context)
    }

    /**
     * Posts the current user's account as userCode; the parser maps the response body into
     * StatusBean items.
     */
    fun getListTab(context: Context) {
        val param = JSONObject()
        param["userCode"] = UserPreferences.getUser_account()
        GateWayService.requestGateWayService(
            context, "${ApiUrls.toreadUrl}tenancy/zo/renter/myCustomerLabel",
            param, object : ToastCallback<List<StatusBean>>(
                ListJsonParser(
                    StatusBean::class.java,
                    BiweeklyCleanResponseHandler()
                )
            ) {
                override fun onSuccess(code: Int, result: List<StatusBean>) {
                    super.onSuccess(code, result)
                    // An empty result leaves statusList and the adapter untouched, so the list
                    // shows no rows.
                    if (result.isNotEmpty()) {
                        for (bean in result) {
                            bean?.let {
                                if (mStatus == bean.value) {
                                    bean.isCheck = true
                                }
                                // Items are appended to statusList, and null entries are skipped.
                                statusList.add(bean)
                            }
                        }
                        statusAdapter.setList(statusList)
                    }
                }
            })
    }

    fun initAdapter() {
        mRvCallList.layoutManager = LinearLayoutManager(context)
        mRvCallList.adapter = statusAdapter

        // Clearing every flag before checking the tapped item keeps exactly one row highlighted;
        // 1..itemCount with i - 1 visits indices 0, 1 and 2 for three items and does nothing for
        // none.
        statusAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 1..adapter.itemCount) {
                // 选中之前的取消选中
                (adapter.getItem(i - 1) as StatusBean).isCheck = false
            }
            val bean = adapter.getItem(position) as StatusBean
            bean.isCheck = true
            statusAdapter.notifyDataSetChanged()
            // Sends the tapped bean's value, which may be null, and its name.
            mCallBack?.dialogCallBackData("labelType", bean.value, bean.name)
        }
    }
}
