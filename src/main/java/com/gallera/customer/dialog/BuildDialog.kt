/*
 * Shows a bottom-anchored dialog that lists the building complexes for the current user and
 * reports the row tapped back through StatusCallBack. onCreate sizes the window, binds the views,
 * wires the adapter and then starts the gateway request. getRankingListTab rebuilds buildList as a
 * local 全部楼盘 entry followed by the server results, then hands it to buildAdapter. Selection lives
 * in each item's check flag: the click listener clears it on every row, sets it on the tapped row
 * and redraws the list.
 */
package com.gallera.customer.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ToastCallback
import com.gallera.commonlib.parser.ListJsonParser
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.customer.R
import com.gallera.customer.bean.GetResblockByEmpOrBusiGroup
import com.zaldevex.commonlib.utils.DensityUtils

class BuildDialog(context: Context, callBack: StatusCallBack) : Dialog(context, R.style.callDialog) {
    /**
     * Receives the chosen complex on every row tap; the click handler does not dismiss the dialog.
     */
    private var mCallBack = callBack

    private lateinit var mVEmpty: View
    private lateinit var mTvTitle: TextView
    private lateinit var mIvClose: ImageView
    private lateinit var mRvCallList: RecyclerView
    /**
     * Backing list handed to buildAdapter; it is cleared and refilled on each getRankingListTab
     * call.
     */
    var buildList = mutableListOf<GetResblockByEmpOrBusiGroup>()
    val buildAdapter: BuildListAdapter = BuildListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dailog_class_rank)
        // The window is full screen width with wrapped height, and sits at the bottom over a
        // screen dimmed by half.
        window?.setLayout(DensityUtils.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.bottomDialogToTopAnim)
        window?.setDimAmount(0.5f)
        // These lateinit views must be bound before initAdapter runs, because reading an
        // unassigned lateinit field throws.
        mVEmpty = findViewById(R.id.v_empty)
        mTvTitle = findViewById(R.id.tv_title)
        mIvClose = findViewById(R.id.iv_close)
        mRvCallList = findViewById(R.id.rv_call_list)

        mTvTitle.text = "选择楼盘"
        // Both the empty area and the close icon only dismiss the dialog, so no selection is
        // reported.
        findViewById<View>(R.id.v_empty)?.setOnClickListener {
            dismiss()
        }
        (findViewById(R.id.iv_close) as ImageView)?.setOnClickListener {
            dismiss()
        }
        initAdapter()
        getRankingListTab(context)
    }

    fun getRankingListTab(context: Context) {
        val hashMap = JSONObject()
        // The list is cleared first so that a repeated call does not stack duplicate rows.
        buildList.clear()
        hashMap["userCode"] = UserPreferences.getUser_account()
        val stewardType = UserPreferences.getStewardType()
        //管家不加部门
        if (!stewardType.contains("管家")) {
            hashMap["deptCode"] = UserPreferences.getGroupCode()
        }
        hashMap["contrastJobCode"] = UserPreferences.getContrastJobCode()
        // This local entry is added before the request, so it stays at position 0 and server rows
        // start at position 1.
        val group = GetResblockByEmpOrBusiGroup()
        group.resblockName = "全部楼盘"
        group.resblockId = ""
        buildList.add(group)
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "noah/emp/resblock/getResblockByEmpOrBusiGroup", hashMap, object : ToastCallback<List<GetResblockByEmpOrBusiGroup>>(ListJsonParser(GetResblockByEmpOrBusiGroup::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(code: Int, result: List<GetResblockByEmpOrBusiGroup>) {
                super.onSuccess(code, result)
                result?.apply {
                    if (this.isNotEmpty()) {
                        // Appends each non-null server item in order; if the result is empty,
                        // setList is skipped and the adapter keeps what it held before.
                        for (i in 1..this.size) {
                            this[i - 1]?.let { buildList.add(it) }
                        }
                        buildAdapter.setList(buildList)
                    }
                }
            }
        })
    }

    fun initAdapter() {
        mRvCallList.layoutManager = LinearLayoutManager(context)
        mRvCallList.adapter = buildAdapter
        buildAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Clears check on every item so that only the tapped row is marked once this
                // handler finishes.
                for (i in 1..adapter.itemCount) {
                    (adapter.getItem(i - 1) as GetResblockByEmpOrBusiGroup).check = false
                }
                val item = adapter.getItem(i) as GetResblockByEmpOrBusiGroup
                item.check = true
                // A full refresh is needed because any row's colour may have changed.
                buildAdapter?.notifyDataSetChanged()
                // Reports the key resblockId with the item's id and name; tapping position 0
                // reports the 全部楼盘 entry.
                mCallBack.dialogCallBackData("resblockId", item.resblockId, item.resblockName)

            }
        })

    }
}
