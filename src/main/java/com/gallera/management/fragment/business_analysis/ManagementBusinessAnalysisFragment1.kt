/*
 * Shows one tab of a management business-analysis screen, with its content chosen by the code
 * string passed through newInstance. fetchIntents reads the code and card URL. initViews binds the
 * card views and starts a permission lookup that adds one or two score child fragments. onResume
 * calls getHttpData, which asks the presenter for the data that matches the code and for the tools
 * list, and logs an exposure event. The presenter answers through the PerformanceView callbacks
 * below, each of which shows, hides or fills its own card.
 */
package com.gallera.management.fragment.business_analysis

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ReMeasureRecyclerView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.management.R
import com.gallera.management.adapter.ManagementNewToolsAdapter
import com.gallera.management.appbar.ToolBoxPermissions
import com.gallera.management.keepermangerhome.HomeScoreFragment
import com.gallera.management.model.BusinessPerformanceModel
import com.gallera.management.model.IncentiveModel
import com.gallera.management.model.InventoryVacantModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.ManagementMoreToolsModel
import com.gallera.management.model.PermissionsModel
import com.gallera.management.ui.widget.BusinessPerformanceCardView
import com.gallera.management.ui.widget.HousingIncentiveCardView
import com.gallera.management.ui.widget.KLineEarningsView
import com.gallera.management.ui.widget.QualityCardView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.utils.ToastUtils2
import com.zaldevex.commlib.ziroomtrack.TrackHelper
import com.zaldevex.commonlib.utils.EnvironmentUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the presenter's view: ManagementPresenter is built with this fragment and reports its
 * results through the response and refresh methods.
 */
class ManagementBusinessAnalysisFragment1 : GodFragment<BusinessPerformanceContract.PerformancePresenter>(), BusinessPerformanceContract.PerformanceView {

    private lateinit var mBpcvView: BusinessPerformanceCardView//tooB经营分数card
    private lateinit var mQcvView: QualityCardView//品质分数
    private lateinit var mRlMoreTools: ReMeasureRecyclerView//更多工具
    /**
     * True between onResume and onPause, false otherwise.
     */
    private var isVisibility = false
    /**
     * Starts true and is cleared by the first getHttpData call, so later calls return before any
     * request or tracking; nothing in this class sets it back to true.
     */
    private var mIsRefresh = true//控制刷新
    private var mTobCardUrl: String = ""
    /**
     * Decides which presenter requests run, which tracking module is reported and whether the rank
     * entry's visibility is changed.
     */
    private var mCode: String = ""

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // Requires a non-null bundle, as written by newInstance. A missing key gives "".
        mTobCardUrl = bundle!!.getString("tobCardUrl") ?: ""
        mCode = bundle!!.getString("code") ?: ""
    }

    override fun getLayoutId() = R.layout.mm_business_analysis_fragment1

    override fun getPresenter(): BusinessPerformanceContract.PerformancePresenter = ManagementPresenter(this)

    override fun initViews(view: View) {
        mBpcvView = view.findViewById(R.id.bpcv_view)
        mRlMoreTools = view.findViewById(R.id.rl_more_tools)
        // The tool list is laid out vertically; its adapter is set later by responseToolsView.
        mRlMoreTools!!.layoutManager = LinearLayoutManager(context)
        mIncentive = view.findViewById(R.id.incentive)
        mKlevDemotion = view.findViewById(R.id.klev_demotion)
        mQcvView = view.findViewById(R.id.qcv_view)
        mManageRent = view.findViewById(R.id.klev_k2_rent)

        //按权限动态添加评分fragment
        val mTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        ToolBoxPermissions.getHomePermissions(mContext,
                object : ToolBoxPermissions.SuccessCallback {
                    override fun onSuccess(permissionsModels: List<PermissionsModel>) {
                        // Each matching module key adds one HomeScoreFragment to the same
                        // container: the keeper key gives type 1 and the manager key gives type 2,
                        // so a list with both keys adds two fragments to fl_score. Other keys are
                        // ignored.
                        for (permissionsModel in permissionsModels) {
                            when (permissionsModel.moduleKey) {
                                "operateHomeKeeperServicesIndex" -> {
                                    mTransaction.add(R.id.fl_score, HomeScoreFragment.newInstance(1))
                                }
                                "operateHomeManagerServicesIndex" -> {
                                    mTransaction.add(R.id.fl_score, HomeScoreFragment.newInstance(2))
                                }
                            }
                        }
                        // One commit for both score fragments: a transaction commits only once.
                        // commitAllowingStateLoss does not throw if the callback arrives after the
                        // fragment's state was saved.
                        mTransaction.commitAllowingStateLoss()
                    }
                },
                object : ToolBoxPermissions.ErrorCallback {
                    override fun onError() {
                        ToastUtils2.showToast("权限获取失败")
                    }

                })

        mIvRankIcon = view.findViewById(R.id.iv_rank_icon)
        mTvRankTip = view.findViewById(R.id.tv_rank_tip)
        mTvRankJiantou = view.findViewById(R.id.tv_rank_jiantou)
        mRlRankEnter = view.findViewById(R.id.rl_rank_enter)
        // Opens the honour-roll rank page through the router and logs a TopHouseKeeperRank event.
        mRlRankEnter!!.setOnClickListener {
            var url: String
            var rest: String
            //url拼接
            val env = EnvironmentUtils.getsEnvironment()
            if (env == 2) {
                url = "http://rank.test.housing.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5"
            } else if (env == 3) {
                url = "http://rank.pre.housing.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5"
            } else {
                url = "https://rank.housing.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5"
            }

            // Each base URL already holds a query, so rest is "&". For example, ...&rankName=5
            // becomes ...&rankName=5&token=T.
            rest = if (url.contains("?")) "&" else "?"
            url = url + rest + "token=" + UserPreferences.getAppToken()
            // The account is added as userCode only when the text "userCode" is not already in the
            // URL, which here can only come from the token.
            if (!url.contains("userCode")) {
                url += "&userCode=" + UserPreferences.getUser_account()
            }
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putBoolean("isHideTitle", true)
            bundle.putBoolean("isTranslucentStatus", true)
            // The routed page receives the URL together with the isHideTitle and
            // isTranslucentStatus flags.
            ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            val jsonObject = JSONObject()
            // A JSONException from put is printed and the event is not sent, but the page has
            // already been opened by then.
            try {
                jsonObject.put("frompage", "operate")
                jsonObject.put("keeperid", UserPreferences.getUser_account())
                TrackManager.trackEvent("TopHouseKeeperRank", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // Only code 930003 changes the rank entry. It is shown when the steward type contains
        // either title and hidden otherwise. For any other code it keeps its layout visibility.
        when (mCode) {
            "930003"
            -> if (UserPreferences.getStewardType().contains("服务业务经理")
                    || UserPreferences.getStewardType().contains("客户管家")) {
                mRlRankEnter!!.visibility = View.VISIBLE
            } else {
                mRlRankEnter!!.visibility = View.GONE
            }
            "930001" -> {

            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Every resume calls getHttpData, but the mIsRefresh guard makes each call after the first
        // return at once.
        isVisibility = true
        getHttpData()
    }

    override fun onPause() {
        super.onPause()
        isVisibility = false
    }

    /**
     * 控制Fragment开始加载的方法
     */
    fun getHttpData() {
        val jsonObject = JSONObject()
        // Because this check comes before tracking, the exposure event is also sent at most once
        // per fragment instance.
        if (!mIsRefresh) return
        mIsRefresh = false
        // Exactly one main card request is made: 930010 asks for quality, 930003 for the rent
        // data, and any other code, an empty one included, for the card at mTobCardUrl.
        if ("930010" == mCode) {
            mPresenter.requestQuality()
        } else if ("930003" == mCode) {
            mPresenter.refreshManageRent()
        } else {
            mPresenter.requestBusinessTobCardData(mTobCardUrl)//组件
        }

        // Sets the module name for the exposure event. Codes with no branch here, such as 930010,
        // send the event with an empty JSON object. Code 930001 also requests the incentive and
        // demotion cards.
        when (mCode) {
            // 绩效数据
            "930001" -> {
                mPresenter.requestIncentive()
                mPresenter.requestDemotion()
                jsonObject.put("module", "Performance")
            }
            // 房屋招租
            "930002" -> {
                jsonObject.put("module", "houseHire")
            }
            // 房屋出租
            "930003" -> {
                jsonObject.put("module", "houseRent")
            }
            // 房源库存
            "930004" -> {
                jsonObject.put("module", "inventory")
            }
            // 房屋装修
            "930005" -> {
                jsonObject.put("module", "houseDecoration")
            }
            "930008" -> {
                jsonObject.put("module", "complex")
            }
        }
        TrackHelper.trackEvent("operatePageExposure", jsonObject);
        // The tools list is requested for every code.
        mPresenter.requestToolsView()
    }

    /**
     * 管租
     */
    override fun refreshManageRent(model: InventoryVacantModel?) {
        // Answers the 930003 request: a null model hides the rent chart, and otherwise the chart
        // is shown and filled.
        if (model == null) {
            mManageRent.visibility = View.GONE
        } else {
            mManageRent.visibility = View.VISIBLE
            mManageRent.setManageRentTopData(model)
        }
    }

    override fun refreshCommission(result: ManagementCityModel?) {
        TODO("Not yet implemented")
    }

    override fun responseBusinessTobCardData(model: BusinessPerformanceModel?) {
        // The card is made visible before it is filled; the model is expected to be non-null here.
        mBpcvView.visibility = View.VISIBLE
        mBpcvView.setData(model!!)
    }

    /**
     * 品质
     */
    override fun responseQuality(model: InventoryVacantModel?) {
        mQcvView.visibility = View.VISIBLE
        mQcvView.setData(model!!)
    }

    /**
     * 住房奖励基金
     */
    override fun responseIncentive(model: IncentiveModel?) {
        // The card is shown only when the model exists and its title is not empty by
        // HousekeeperUtils.isEmpty; otherwise it is hidden.
        if (null == model || HousekeeperUtils.isEmpty(model.title) ) {
            mIncentive.visibility = View.GONE
        } else {
            mIncentive.visibility = View.VISIBLE
            mIncentive.setData(model)
        }
    }

    override fun responseDemotion(model: InventoryVacantModel?) {
        // Same rule as responseIncentive, applied to the demotion chart.
        if (null == model || HousekeeperUtils.isEmpty(model.title) ) {
            mKlevDemotion.visibility = View.GONE
        } else {
            mKlevDemotion.visibility = View.VISIBLE
            mKlevDemotion.setData(model)
        }
    }

    override fun responseToolsView(model: List<ManagementMoreToolsModel>?) {
        // Each response sets a new adapter, passing the list on as it is, even if it is null.
        mRlMoreTools!!.adapter = ManagementNewToolsAdapter(model, context)
    }

    /**
     * These views are bound in initViews; because they are lateinit, reading one before initViews
     * has run throws an exception.
     */
    private lateinit var mIncentive: HousingIncentiveCardView//住房奖励基金
    private lateinit var mKlevDemotion: KLineEarningsView//降级
    private lateinit var mManageRent: KLineEarningsView//管租
    private lateinit var mIvRankIcon: ImageView//优秀管家Icon
    private lateinit var mTvRankTip: TextView//优秀管家TIp
    private lateinit var mTvRankJiantou: ImageView//箭头
    private lateinit var mRlRankEnter: RelativeLayout//进入口

    companion object {
        /**
         * Stores code and tobCardUrl under the same keys that fetchIntents reads back.
         */
        fun newInstance(code: String, tobCardUrl: String): ManagementBusinessAnalysisFragment1 {
            val args = Bundle()
            args.putString("code", code)
            args.putString("tobCardUrl", tobCardUrl)
            val fragment = ManagementBusinessAnalysisFragment1()
            fragment.arguments = args
            return fragment
        }
    }

}
