/*
 * Shows the tool entries of the quote panel for one business opportunity and routes each tap to
 * its destination. newInstance packs the QuoteFunction, flow type and opportunity number into
 * arguments, and fetchIntents reads them back. initViews binds the rows and click listeners, and
 * initDatas then shows or hides each row and divider from QuoteFunction fields, so initViews must
 * run first. Most taps open a route directly through ActivityRouter. The measuring tool tap first
 * calls the presenter's analysisPush, which calls back analysisPushSuccess, and only that callback
 * opens the calculation page.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.quoteitemtools

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.prefs.WebEnvironment
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.QuotationInfoMode
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 商机详情报价页，报价工具板块
 */
class BusoppDetailQuoteItemToolsFragment : GodFragment<BusoppDetailQuoteItemToolsContract.QuoteItemToolsPresenter>(),
    View.OnClickListener, BusoppDetailQuoteItemToolsContract.QuoteItemToolsView {

    /**
     * Null when the argument is missing or not a QuoteFunction; both setup methods then return
     * early, leaving the views unbound.
     */
    private var mQuoteFunction: QuotationInfoMode.QuoteFunction? = null
    private var mFlowType: String? = null
    /**
     * Sent to the asset plan page and added to the calculation tool URL.
     */
    private var mBusOppNum: String? = null

    //资料宝工具
    private lateinit var mRlZiliaobaoTool: RelativeLayout

    //AI方案
    private lateinit var mRlAiTool: RelativeLayout
    /**
     * Shows the name of the AI scheme button, when one is provided.
     */
    private lateinit var mTvAibutton: ZOTextView

    //测量工具
    private lateinit var mRlCgTool: RelativeLayout

    //资产计划 工具
    private lateinit var mRlAssetPlanTool: RelativeLayout
    /**
     * Filled from the asset plan main title and subtitle.
     */
    private lateinit var mTvAssetPlan: ZOTextView
    private lateinit var mTvAssetPlanButton: ZOTextView

    private lateinit var mClToolUp: ConstraintLayout
    private lateinit var mClToolDown: ConstraintLayout
    /**
     * Dividers: mViewMiddle sits between the asset plan and measuring tool rows, and mViewMiddle2
     * sits between the ziliaobao and AI rows.
     */
    private lateinit var mViewMiddle: View
    private lateinit var mViewMiddle2: View

    /**
     * Each call builds a new presenter bound to this fragment as its view.
     */
    override fun getPresenter(): BusoppDetailQuoteItemToolsContract.QuoteItemToolsPresenter {
        return BusoppDetailQuoteItemToolsPresenter(this)
    }

    override fun getLayoutId(): Int = R.layout.busopp_detail_quote_item_tools_fragment

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // The safe cast gives null rather than throwing when the bundle is null or holds another
        // type.
        mQuoteFunction = bundle?.getSerializable("quoteFunction") as? QuotationInfoMode.QuoteFunction
        mFlowType = bundle?.getString("flowType")
        mBusOppNum = bundle?.getString("busOppNum")
    }

    override fun initViews(view: View?) {
        // Skips binding when there is no QuoteFunction; initDatas has the same guard, so the
        // lateinit fields are never read unset.
        mQuoteFunction ?: return
        // The !! throws if the root view is null or the layout lacks this id.
        mClToolUp = view?.findViewById<ConstraintLayout>(R.id.cl_tool_up)!!
        mRlAssetPlanTool = view?.findViewById<RelativeLayout>(R.id.rl_asset_plan_tool)!!
        mRlAssetPlanTool.setOnClickListener(this)
        mRlZiliaobaoTool = view?.findViewById<RelativeLayout>(R.id.rl_ziliaobao_tool)!!
        mRlZiliaobaoTool.setOnClickListener(this)
        mTvAssetPlan = view?.findViewById<ZOTextView>(R.id.tv_asset_plan)!!
        mTvAssetPlanButton = view?.findViewById<ZOTextView>(R.id.tv_asset_plan_button)!!
        mViewMiddle = view?.findViewById<View>(R.id.view_middle)!!
        mRlCgTool = view?.findViewById<RelativeLayout>(R.id.rl_cg_tool)!!
        mRlCgTool.setOnClickListener(this)
        mClToolDown = view?.findViewById<ConstraintLayout>(R.id.cl_tool_down)!!
        mViewMiddle2 = view?.findViewById<View>(R.id.view_middle2)!!
        mRlAiTool = view?.findViewById<RelativeLayout>(R.id.rl_ai_tool)!!
        mRlAiTool.setOnClickListener(this)
        mTvAibutton = view?.findViewById<ZOTextView>(R.id.tv_aibutton)!!
    }

    override fun initDatas() {
        mQuoteFunction ?: return
        //1表示要展示这个工具
        mRlCgTool.visibility = if ("1" == mQuoteFunction?.displayedMeasuringTool) View.VISIBLE else View.GONE

        // The row shows whenever aiDesignScheme exists, even with no button; the label then keeps
        // its layout text.
        mRlAiTool.visibility = if (mQuoteFunction?.aiDesignScheme == null) View.GONE else View.VISIBLE
        val button = mQuoteFunction?.aiDesignScheme?.button
        button?.let {
            mTvAibutton.text = it.name
        }

        if (mQuoteFunction?.aiDesignScheme != null && "1" == mQuoteFunction?.displayedMeasuringTool) {
            mViewMiddle.visibility = View.VISIBLE
        } else {
            mViewMiddle.visibility = View.GONE
        }

        // Without asset plan info, the row is hidden and its texts stay unset.
        val assetPlanInfo = mQuoteFunction?.assetPlanInfo
        if (assetPlanInfo != null) {
            mRlAssetPlanTool.visibility = View.VISIBLE
            mTvAssetPlan.text = assetPlanInfo.mainTitle
            mTvAssetPlanButton.text = assetPlanInfo.subtitle
        } else {
            mRlAssetPlanTool.visibility = View.GONE
        }

        // A divider shows only when both neighbours are visible. For example, with asset plan info
        // present and displayedMeasuringTool "1", mViewMiddle is shown; if either is absent, it is
        // gone. This check sets mViewMiddle's final state.
        if (mRlAssetPlanTool.visibility == View.VISIBLE && mRlCgTool.visibility == View.VISIBLE) {
            mViewMiddle.visibility = View.VISIBLE
        } else {
            mViewMiddle.visibility = View.GONE
        }
        // initDatas never changes the ziliaobao row's visibility, so this depends on its layout
        // value.
        if (mRlZiliaobaoTool.visibility == View.VISIBLE && mRlAiTool.visibility == View.VISIBLE) {
            mViewMiddle2.visibility = View.VISIBLE
        } else {
            mViewMiddle2.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch but is still passed to the tracker below.
        when (v?.id) {
            R.id.rl_ai_tool -> {
                //点击AI方案跳转方案
                TrackManager.trackEvent("ToCreate")
                val button = mQuoteFunction?.aiDesignScheme?.button
                button?.let {
                    // Opens the web page only when the button has a non-empty jumpUrl; otherwise
                    // the tap only logs the event.
                    if (!HousekeeperUtils.isEmpty(it.jumpUrl)) {
                        val bundle = Bundle()
                        bundle.putString("url", button.jumpUrl)
                        bundle.putBoolean("isHideTitle", false)
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle)
                    }
                }
            }
            R.id.rl_asset_plan_tool -> {
                val assetPlanInfo = mQuoteFunction?.assetPlanInfo
                val makePlanFlag = mQuoteFunction?.makePlanFlag
                // Without asset plan info, the tap does nothing beyond the click tracking.
                if (assetPlanInfo != null) {
                    TrackManager.trackEvent("YzassetMakinglist")
                    val bundle = Bundle()
                    bundle.putString("busOppNum", mBusOppNum)
                    bundle.putInt("makePlanFlag", makePlanFlag!!)
                    bundle.putBoolean("isRenew", false)
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/AssetPlanDetailActivity", bundle)
                }
            }
            R.id.rl_cg_tool -> {
                //先上报，成功后跳转测算工具
                mPresenter.analysisPush()
            }
            R.id.rl_ziliaobao_tool -> {
                //资料宝工具
                val bundle = Bundle()
                // The URL is passed even when null.
                bundle.putString("url", mQuoteFunction?.lightPictureJumpUrl)
                ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
            R.id.btn_tools -> {
                //无操作
            }
        }
        // Runs after whichever branch handled the tap, so every click is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Called by the presenter only after the report succeeds.
     */
    override fun analysisPushSuccess() {
        toIncreaseTool()
    }

    /**
     * 跳转至收益测算工具页
     */
    private fun toIncreaseTool() {
        TrackManager.trackEvent("YzClickCalculateDetails")
        val envir: String
        // Each environment value 1, 2 or 3 selects its own base address for the calculation page;
        // any other value gives no base.
        when (WebEnvironment.getsEnvironment()) {
            1 -> {
                envir = "http://topic.t.example/2020/profit_calculation_tool"
            }
            2 -> {
                envir = "http://topic.q.example/2020/profit_calculation_tool"
            }
            3 -> {
                envir = "https://topic.example/2020/profit_calculation_tool"
            }
            else -> {
                envir = ""
            }
        }
        val bundle = Bundle()
        // Builds the query from the opportunity number and the logged-in account. For example,
        // busOppNum "B1" and account "k9" give base + "?busOppNum=B1&keeperId=k9", and a null
        // busOppNum becomes the text "null".
        bundle.putString("url", envir + "?busOppNum=" + mBusOppNum + "&keeperId=" + UserPreferences.getUser_account())
        bundle.putBoolean("isHideTitle", false)
        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
    }

    companion object {
        /**
         * A null quoteFunction produces a fragment whose setup methods return early.
         */
        fun newInstance(quoteFunction: QuotationInfoMode.QuoteFunction?, flowType: String, busOppNum: String): BusoppDetailQuoteItemToolsFragment {
            val fragment = BusoppDetailQuoteItemToolsFragment()
            val bundle = Bundle()
            bundle.putSerializable("quoteFunction", quoteFunction)
            bundle.putString("flowType", flowType)
            bundle.putString("busOppNum", busOppNum)
            fragment.arguments = bundle
            return fragment
        }
    }
}
