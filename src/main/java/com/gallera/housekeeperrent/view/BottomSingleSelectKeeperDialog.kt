/*
 * Shows a bottom dialog that loads the keepers for a userId and poolInfoCode, lets the user pick
 * one, and sends an allocation request for the chosen keeper. onCreateView styles the window as a
 * full-width sheet anchored to the bottom. initBindView finds the views, sets the listeners,
 * starts the keeper request and attaches the adapter. A successful fetch replaces the adapter's
 * data. An item click marks the selection and enables the allocate button, which posts the
 * selected keeperId. Either outcome of the allocation closes the dialog and reports to the
 * listener. userId and poolInfoCode survive recreation through the Bundle, but the listener does
 * not.
 */
package com.gallera.housekeeperrent.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.adapter.SelectKeeperAdapter
import com.gallera.housekeeperrent.bean.AllocateKeeperBean
import com.gallera.housekeeperrent.bean.NullBean
import com.gallera.housekeeperrent.util.ToastCustomerUtils
import com.zaldevex.biz_commonsrc.widget.single_select.BaseDialogFragment

/**
 * @desc  分配管家dialog
 * 入参：userId、poolInfoCode。返回结果：用户分配成功。
 */
class BottomSingleSelectKeeperDialog(//userId
        var userId: String?, //poolInfoCode
        var poolInfoCode: String?, //分配客户完成监听
        var mOnAllocateCustomerFinishListener: OnAllocateCustomerFinishListener?) : BaseDialogFragment() {
    /**
     * View references stay null until initViews runs, so every use goes through a safe call.
     */
    private var mTvTitle: TextView? = null
    private var mBtnCancel: ImageView? = null
    private var mRvKeeperList: RecyclerView? = null
    private var mVBottomLine: View? = null
    private var mBtnAllocate: LinearLayoutCompat? = null
    private var mTvSubmit: TextView? = null
    private var mTvEmpty: TextView? = null

    /**
     * The no-arg form leaves every property null. onCreate then refills userId and poolInfoCode
     * from saved state, while the listener must be set again through
     * setOnAllocateCustomerFinishListener.
     */
    constructor() : this(null, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both ids are restored before super.onCreate, so they are in place before the view is
        // built and the fetch request reads them.
        savedInstanceState?.let {
            userId = it.getString("userId")
            poolInfoCode = it.getString("poolInfoCode")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("userId", userId)
        outState.putString("poolInfoCode", poolInfoCode)
    }

    /**
     * This empty list is handed to the adapter first, so the RecyclerView has data before the
     * request returns. It stays as the shown data if the fetch fails or returns no keepers.
     */
    private val mSingleSelections: MutableList<AllocateKeeperBean.KeepersBean> = ArrayList()

    private val mSelectKeeperAdapter by lazy {
        SelectKeeperAdapter()
    }

    interface OnAllocateCustomerFinishListener {
        fun onSuccess()
        fun onFailure(msg: String?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog?.window
        if (window != null) {
            // Clearing the decor padding is what lets the MATCH_PARENT width reach the screen
            // edges.
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            attributes.windowAnimations = R.style.dialogAnimationUpDown

            window.attributes = attributes
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initBindView(view: View?) {
        if (view != null) {
            initViews(view)
            initListener()
            initData()

            mSelectKeeperAdapter.setNewInstance(mSingleSelections)
            mRvKeeperList?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mSelectKeeperAdapter
            }

            // The first click enables the button and recolours the submit text. Nothing disables
            // it again, so a keeper stays chosen from then on.
            mSelectKeeperAdapter.setOnItemClickListener { _, _, position ->
                mSelectKeeperAdapter.setSelect(position)
                mBtnAllocate?.isEnabled = true
                mTvSubmit?.setBackgroundResource(R.drawable.bg_main_color)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_single_select_keeper_house

    private fun initViews(view: View) {
        mTvTitle = view.findViewById(R.id.tv_title)
        mBtnCancel = view.findViewById(R.id.btn_cancel)
        mRvKeeperList = view.findViewById(R.id.rv_keeper_list)
        mVBottomLine = view.findViewById(R.id.v_bottom_line)
        mBtnAllocate = view.findViewById(R.id.btn_allocate)
        mTvSubmit = view.findViewById(R.id.tv_submit)
        mTvEmpty = view.findViewById(R.id.tv_empty)

        // Allocation starts disabled so it cannot be sent before any keeper is clicked.
        mBtnAllocate?.isEnabled = false
    }

    private fun initListener() {
        mBtnCancel?.setOnClickListener {
            dismiss()
        }
        mBtnAllocate?.setOnClickListener {
            // The keeperId comes from the adapter's current selection and is sent as null if the
            // adapter reports none.
            doAllocateCustomerRequest(mSelectKeeperAdapter.getSelectKeeper()?.keeperId)
        }
    }

    private fun initData() {
        getAllocateKeeper()
    }

    private fun getAllocateKeeper() {
        val params = JSONObject()
        params["userId"] = userId
        params["poolInfoCode"] = poolInfoCode
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/customer/share/pool/allocate/keeper", params, object : ContextCallback<AllocateKeeperBean?>(context, ResponseParser2(AllocateKeeperBean::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(code: Int, bean: AllocateKeeperBean?) {
                super.onSuccess(code, bean)
                // A null bean, null keepers or an empty list all show the empty text, and the
                // adapter keeps whatever data it already holds.
                if (bean != null && bean.keepers != null && bean.keepers.size > 0) {
                    mSelectKeeperAdapter.setNewInstance(bean.keepers)
                    mTvEmpty?.visibility = View.GONE
                } else {
                    mTvEmpty?.visibility = View.VISIBLE
                }
            }

            override fun onFailure(e: Throwable?) {
                super.onFailure(e)
                // A failed fetch shows the same empty text as an empty result, so the user cannot
                // tell the two apart.
                mTvEmpty?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * 分配客户功能
     */
    private fun doAllocateCustomerRequest(keeperId: String?) {
        val params = JSONObject()
        params["userId"] = userId
        params["poolInfoCode"] = poolInfoCode
        params["keeperId"] = keeperId
        // The request carries userId, poolInfoCode and keeperId as it has them, nulls included.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/customer/share/pool/allocate", params, object : ContextCallback<NullBean?>(context, ResponseParser2(NullBean::class.java, BiweeklyCleanResponseHandler())) {
            override fun onSuccess(code: Int, t: NullBean?) {
                super.onSuccess(code, t)
                // Order on success: show the toast, hide the progress, close the dialog, and only
                // then notify the listener.
                ToastCustomerUtils.showSuccessCustomerToast(context, "分配成功")
                dismissProgress()
                this@BottomSingleSelectKeeperDialog.dismiss()
                mOnAllocateCustomerFinishListener?.onSuccess()
            }

            override fun onFailure(e: Throwable?) {
                // The listener gets the exception's message, or null if there is no exception or
                // message. The dialog then closes, so retrying needs a new dialog.
                mOnAllocateCustomerFinishListener?.onFailure(e?.message)
                dismissProgress()
                this@BottomSingleSelectKeeperDialog.dismiss()
            }
        })
    }

    /**
     * Replaces any listener given to the constructor. This is the only way to restore it after the
     * fragment is recreated through the no-arg constructor.
     */
    fun setOnAllocateCustomerFinishListener(listener: OnAllocateCustomerFinishListener) {
        mOnAllocateCustomerFinishListener = listener
    }
}
