/*
 * Shows a bottom-anchored dialog for one share-pool action (share, return to pool, or convert to
 * customer), chosen by popInfoType. The constructor values are saved into the instance state and
 * restored from it, so the dialog keeps them across re-creation. Once the layout is inflated, the
 * views are bound, the listeners are wired, and then a gateway request fetches tips, info rows and
 * reasons, which fill three lists. Picking a reason enables the submit button. Submitting passes
 * the selected reason value to the registered OnItemSelectListener.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.ApiUrls
import com.google.android.flexbox.FlexboxLayoutManager
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.ContextCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.adapter.SharePoolDataInfoAdapter
import com.gallera.housekeeperrent.adapter.SharePoolReasonAdapter
import com.gallera.housekeeperrent.adapter.SharePoolTipAdapter
import com.gallera.housekeeperrent.bean.CommonSharePoolBean
import com.zaldevex.biz_commonsrc.widget.single_select.BaseDialogFragment

class CommonSharePoolDialog(
    var relationCode: String,
    var popInfoType: String,
    var keeperId: String,
    var userId: String
) :
    BaseDialogFragment() {
    /**
     * Values of popInfoType. They pick the labels in initViews and are also sent unchanged as
     * popInfoType in the request body.
     */
    companion object {
        const val SHARE_COMMON_INFO = "INTO"
        const val SHARE_TO_CUSTOMER = "TRANSFER"
        const val SHARE_GO_BACK = "BACK"
    }

    private var mTvTitle: TextView? = null
    private var mBtnCancel: ImageView? = null
    private var mRvTips: RecyclerView? = null
    private var mRvBaseInfo: RecyclerView? = null
    private var mTvReasonTitle: TextView? = null
    private var mRvReasonList: RecyclerView? = null
    private var mVBottomLine: View? = null
    private var mTvSubmit: TextView? = null
    private var mBtnSubmit: LinearLayoutCompat? = null


    private var mTipAdapter: SharePoolTipAdapter? = null
    private var mDataInfoAdapter: SharePoolDataInfoAdapter? = null
    private var mSharePoolReasonAdapter: SharePoolReasonAdapter? = null
    private var mOnItemSelectListener: OnItemSelectListener? = null

    /**
     * No-argument constructor for framework re-creation. It leaves all four values empty until
     * onCreate restores them from the saved Bundle.
     */
    constructor() : this("", "", "", "")

    /**
     * Restoring runs before super.onCreate, so the values are set before the base class builds
     * anything. The current value is the fallback default, so a missing key keeps whatever the
     * constructor set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            relationCode = it.getString("relationCode", relationCode)
            popInfoType = it.getString("popInfoType", popInfoType)
            keeperId = it.getString("keeperId", keeperId)
            userId = it.getString("userId", userId)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Keys here must match those read back in onCreate. Otherwise a re-created dialog would send
     * empty values and show empty labels.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("relationCode", relationCode)
        outState.putString("popInfoType", popInfoType)
        outState.putString("keeperId", keeperId)
        outState.putString("userId", userId)
    }

    /**
     * The window is configured before super inflates the layout, because a no-title request must
     * come before the dialog's content is set. The result is a full-width dialog pinned to the
     * bottom, with height fitted to its content and a custom enter/exit animation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.custom_dialog_anim
                setAttributes(this)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_share_pool_dialog_fragment
    }

    /**
     * Order matters: initListener attaches to adapters that initViews creates, and initData's
     * callback fills those same adapters.
     */
    override fun initBindView(rootView: View?) {
        rootView?.apply {
            initViews(this)
            initListener()
            initData()
        }
    }

    /**
     * Besides the lookups, this sets mode-dependent labels and gives each list its layout manager
     * and adapter.
     */
    private fun initViews(rootView: View) {
        mTvTitle = rootView.findViewById(R.id.tv_title)
        mBtnCancel = rootView.findViewById(R.id.btn_cancel)
        mRvTips = rootView.findViewById(R.id.rv_tips)
        mRvBaseInfo = rootView.findViewById(R.id.rv_base_info)
        mTvReasonTitle = rootView.findViewById(R.id.tv_reason_title)
        mRvReasonList = rootView.findViewById(R.id.rv_reason_list)
        mVBottomLine = rootView.findViewById(R.id.v_bottom_line)
        mTvSubmit = rootView.findViewById(R.id.tv_submit)
        mBtnSubmit = rootView.findViewById(R.id.btn_submit)
        // Submit stays disabled until a reason is clicked in initListener, so no empty choice can
        // be submitted.
        mBtnSubmit?.isEnabled = false
        // Each of the three whens branches on the same popInfoType. For example, "BACK" takes the
        // SHARE_GO_BACK branch in all three, while any other value, including the empty string
        // from the no-argument constructor, leaves all three labels empty.
        mTvTitle?.text = when (popInfoType) {
            SHARE_COMMON_INFO -> "共享信息"
            SHARE_GO_BACK -> "退回共享池"
            SHARE_TO_CUSTOMER -> "转为客源"
            else -> ""
        }
        mTvReasonTitle?.text = when (popInfoType) {
            SHARE_COMMON_INFO -> "共享原因"
            SHARE_GO_BACK -> "如需退回，请选择原因"
            SHARE_TO_CUSTOMER -> "如需转为客源，请选择意向度"
            else -> ""
        }
        mTvSubmit?.text = when (popInfoType) {
            SHARE_COMMON_INFO -> "共享"
            SHARE_GO_BACK -> "确认"
            SHARE_TO_CUSTOMER -> "确认"
            else -> ""
        }
        mRvTips?.apply {
            layoutManager = LinearLayoutManager(this@CommonSharePoolDialog.context)
            mTipAdapter = SharePoolTipAdapter().also {
                adapter = it
            }
        }
        mRvBaseInfo?.apply {
            layoutManager = LinearLayoutManager(this@CommonSharePoolDialog.context)
            mDataInfoAdapter = SharePoolDataInfoAdapter().also {
                adapter = it
            }
        }

        // Reasons use a flexbox layout, so the reason items sit side by side and wrap, instead of
        // stacking like the other two lists.
        mRvReasonList?.apply {
            val mFlexboxLayoutManager = FlexboxLayoutManager(this@CommonSharePoolDialog.context)
            layoutManager = mFlexboxLayoutManager
            mSharePoolReasonAdapter = SharePoolReasonAdapter().also {
                adapter = it
            }
        }
    }

    /**
     * Reason clicks drive both the adapter's selection and the submit button state.
     */
    private fun initListener() {
        mSharePoolReasonAdapter?.apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                    mSharePoolReasonAdapter?.setSelect(position)
                    // Enabling submit and switching its text background to the green shape marks
                    // the dialog as ready. Nothing in this class disables it again.
                    mBtnSubmit?.isEnabled = true
                    mTvSubmit?.setBackgroundResource(R.drawable.icon_green_corner_5dp_shape)
                }
            })
        }
        mBtnCancel?.setOnClickListener {
            dismiss()
        }
        // The click only forwards the selected value. The dialog does not dismiss itself here, and
        // nothing is sent if no listener has been set.
        mBtnSubmit?.setOnClickListener {
            val selectReasonValue = mSharePoolReasonAdapter?.getSelectReasonValue()
            mOnItemSelectListener?.onItemSelect(selectReasonValue)
        }
    }

    /**
     * Builds the request body from the four constructor values. For example, {popInfoType: "INTO",
     * keeperId, userId, relationCode} goes to the share-pool popInfo endpoint. Only onSuccess is
     * overridden, so any other outcome is left to ContextCallback.
     */
    private fun initData() {
        val mJSONObject = JSONObject()
        mJSONObject.put("popInfoType", popInfoType)
        mJSONObject.put("keeperId", keeperId)
        mJSONObject.put("userId", userId)
        mJSONObject.put("relationCode", relationCode)
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/customer/share/pool/popInfo", mJSONObject, object : ContextCallback<CommonSharePoolBean>(
            context,
            ResponseParser2(CommonSharePoolBean::class.java, BiweeklyCleanResponseHandler())
        ) {
            override fun onSuccess(statusCode: Int, t: CommonSharePoolBean?) {
                super.onSuccess(statusCode, t)
                bindData(t)
            }
        })
    }

    /**
     * Each list is hidden when its data is null or empty and shown otherwise. Then all three
     * adapters get the new data. A null bean changes nothing.
     */
    private fun bindData(poolBean: com.gallera.housekeeperrent.bean.CommonSharePoolBean?) {
        poolBean?.apply {
            val commonSharePoolTipBeans = tips
            val commonSharePoolShowDataInfoBeans = data
            val commonSharePoolReasonBeans = reasons
            // Example: tips of size 0 sets rv_tips to GONE, and tips of size 2 sets it to VISIBLE.
            mRvTips?.visibility = if (commonSharePoolTipBeans == null || commonSharePoolTipBeans.size == 0)
                View.GONE
            else View.VISIBLE
            mRvBaseInfo?.visibility = if (commonSharePoolShowDataInfoBeans == null || commonSharePoolShowDataInfoBeans.size == 0)
                View.GONE
            else View.VISIBLE
            mRvReasonList?.visibility = if (commonSharePoolReasonBeans == null || commonSharePoolReasonBeans.size == 0)
                View.GONE
            else View.VISIBLE
            mTipAdapter?.setNewInstance(commonSharePoolTipBeans)
            mDataInfoAdapter?.setNewInstance(commonSharePoolShowDataInfoBeans)
            mSharePoolReasonAdapter?.setNewInstance(commonSharePoolReasonBeans)
        }
    }

    /**
     * Must be called to receive the submit result. Only the last listener set is kept.
     */
    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener
    }

    interface OnItemSelectListener {
        fun onItemSelect(value: String?)
    }
}
