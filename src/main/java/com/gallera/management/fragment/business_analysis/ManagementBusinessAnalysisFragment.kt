/*
 * A Fragment that shows a business-analysis dashboard whose cards depend on the code string passed
 * in through arguments. Arguments are read into fields first, then initViews binds the card views,
 * asks ToolBoxPermissions for home permissions to decide which child fragments and commission
 * requests to add, and wires the rank entry. On resume, getHttpData asks the presenter for data;
 * the presenter's answers come back through the PerformanceView callbacks, which show, hide or
 * fill the matching card. The code field is shared by setup, loading and the callbacks, so
 * fetchIntents must run before initViews and getHttpData.
 */
package com.gallera.management.fragment.business_analysis

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.utils.ToastUtils2
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ReMeasureRecyclerView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.management.R
import com.gallera.management.adapter.ManagementNewToolsAdapter
import com.gallera.management.appbar.ToolBoxPermissions
import com.gallera.management.fragment.ManagementCityListFragment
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commlib.ziroomtrack.TrackHelper
import com.zaldevex.commonlib.utils.EnvironmentUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject

/**
 * The presenter is made by getPresenter and kept in mPresenter by the base class; every data
 * request goes through it and every result comes back through one of the overridden view methods
 * below.
 */
class ManagementBusinessAnalysisFragment : GodFragment<BusinessPerformanceContract.PerformancePresenter>(), BusinessPerformanceContract.PerformanceView {
    /**
     * Guard for getHttpData: it starts true and is set false on the first call, and nothing in
     * this class sets it back, so only the first onResume of an instance sends requests.
     */
    private var mIsRefresh = true
    /**
     * Filled from arguments and passed unchanged to requestBusinessTobCardData when the code picks
     * neither the quality nor the manage-rent branch.
     */
    private var mTobCardUrl = ""
    /**
     * Selects which cards load, which permission modules act and which tracking module name is
     * sent; compared only against fixed code strings.
     */
    private var mCode = ""
    private var isVisibility = false
    private lateinit var mBpcvView: BusinessPerformanceCardView
    private lateinit var mManageRent: KLineEarningsView
    private lateinit var mRlMoreTools: ReMeasureRecyclerView
    private lateinit var mRlRankEnter: RelativeLayout
    private lateinit var mTvRankTip: TextView
    private lateinit var mTvRankJiantou: ImageView
    private lateinit var mIvRankIcon: ImageView
    private lateinit var mKlevDemotion: KLineEarningsView
    private lateinit var mIncentive: HousingIncentiveCardView
    private lateinit var mQcvView: QualityCardView
    private lateinit var mCommonCommissionTable: ManagementCityListFragment
    /**
     * Both keys are written by newInstance, so a fragment built there always has them; the
     * non-null assertions throw if either is absent.
     */
    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        mTobCardUrl = bundle!!.getString("tobCardUrl")!!
        mCode = bundle!!.getString("code")!!
    }

    override fun initViews(view: View) {
        mBpcvView = view.findViewById(R.id.bpcv_view)

        mRlMoreTools = view.findViewById(R.id.rl_more_tools)
        mRlMoreTools.setLayoutManager(LinearLayoutManager(context))
        mIncentive = view.findViewById(R.id.incentive)
        mKlevDemotion = view.findViewById(R.id.klev_demotion)
        mQcvView = view.findViewById(R.id.qcv_view)
        mManageRent = view.findViewById(R.id.klev_k2_rent)

        //添加更多模块
        val transactionManger = childFragmentManager!!.beginTransaction()
        // Callback run once the home permissions arrive; it walks every returned module, adds
        // child fragments to one shared transaction and starts commission requests for the modules
        // it knows.
        object : ToolBoxPermissions.SuccessCallback {
            public override fun onSuccess(permissionsModels: List<PermissionsModel>) {
                for (permissionsModel in permissionsModels) {
                    if (permissionsModel.moduleKey == null) continue
                    // Both score modules add a HomeScoreFragment into the same container, the
                    // argument 1 or 2 choosing its variant; unknown keys are skipped.
                    when (permissionsModel.moduleKey) {
                        "operateHomeKeeperServicesIndex" -> transactionManger!!.add(R.id.fl_home_score, HomeScoreFragment.newInstance(1))
                        "operateHomeManagerServicesIndex" -> transactionManger!!.add(R.id.fl_home_score, HomeScoreFragment.newInstance(2))
                        "operateHomeRentCommission" -> {
                            // The rent-commission request is made only when the code matches,
                            // while the performance-commission request below runs for any code.
                            if ("930001" == mCode) {
                                mPresenter!!.getRentCommission()
                            }
                        }
                        "operateHomePerformanceCommission" -> {
                            mPresenter!!.getCommission()
                        }
                        else -> {
                        }
                    }
                }
                // One commit after the loop, so all added score fragments appear together; the
                // allowing-state-loss form still commits if the callback lands after the state has
                // been saved.
                transactionManger.commitAllowingStateLoss()
            }
        }.let {
            // On failure only a toast is shown, so no score fragment is added and no commission
            // request is made.
            ToolBoxPermissions.getHomePermissions(mContext, it,object :ToolBoxPermissions.ErrorCallback{
                override fun onError() {
                    ToastUtils2.showToast("权限获取失败")
                }

            })
        }
        mIvRankIcon = view.findViewById(R.id.iv_rank_icon)
        mTvRankTip = view.findViewById(R.id.tv_rank_tip)
        mTvRankJiantou = view.findViewById(R.id.tv_rank_jiantou)
        mRlRankEnter = view.findViewById(R.id.rl_rank_enter)
        mRlRankEnter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                val environment = EnvironmentUtils.getsEnvironment()
                var targetUrl: String? = null
                // Environment 2 and 3 each map to their own host; any other value falls back to
                // the third URL, so the base URL is never null here.
                targetUrl = if (environment == 2) {
                    "http://hot.t.rental.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5"
                } else if (environment == 3) {
                    "http://hot.q.rental.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5"
                } else {
                    "https://hot.rental.example/2021/honor-roll?indicatorName=increaseIncomeHireNewSignCnt&indicatorType=0&deptName=null&rankName=5"
                }
                // The base URLs already hold a "?", so the token is joined with "&", giving
                // "...&rankName=5&token=<token>".
                targetUrl = targetUrl + (if (targetUrl.contains("?")) "&" else "?") + "token=" + UserPreferences.getAppToken()
                // userCode is appended only when the URL lacks it, which avoids adding it twice.
                if (!targetUrl.contains("userCode")) {
                    targetUrl += "&userCode=" + UserPreferences.getUser_account()
                }


                // The page is opened through the router with the URL and two flags for how the
                // page is shown.
                val bundle = Bundle()
                bundle.putString("url", targetUrl)
                bundle.putBoolean("isHideTitle", true)
                bundle.putBoolean("isTranslucentStatus", true)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
                // Building the JSON can throw JSONException; it is printed so that a tracking
                // failure never blocks opening the page.
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("frompage", "operate")
                    jsonObject.put("keeperid", UserPreferences.getUser_account())
                    TrackManager.trackEvent("TopHouseKeeperRank", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // The rank entry is shown for this code only when the steward type contains either of the
        // two listed roles; for other codes the layout's own visibility stays.
        if ("930003" == mCode) {
            if (UserPreferences.getStewardType().contains("服务业务经理") || UserPreferences.getStewardType().contains("客户管家")) {
                mRlRankEnter.setVisibility(View.VISIBLE)
            } else {
                mRlRankEnter.setVisibility(View.GONE)
            }
        } else if ("930001" == mCode) {
        }
        // The commission table is looked up by tag in the child manager, so the layout must
        // declare it with that tag; the cast fails if it is missing or of another type.
        mCommonCommissionTable = childFragmentManager.findFragmentByTag("commissionTable") as ManagementCityListFragment
        mCommonCommissionTable.setVisiable(true)
    }

    /**
     * Loading is triggered here instead of in initViews, so it happens once the fragment is
     * visible, subject to the mIsRefresh guard.
     */
    override fun onResume() {
        super.onResume()
        isVisibility = true
        getHttpData()
    }

    override fun onPause() {
        super.onPause()
        isVisibility = false
    }


    fun getHttpData() {
        if (!mIsRefresh) return
        mIsRefresh = false
        // Exactly one top-card request is chosen by code: quality, manage rent, or the tob card
        // for every other code.
        if (mCode == "930010") {
            //质检得分
            mPresenter!!.requestQuality()
        } else if ("930003" == mCode) {
            //租赁分成
            mPresenter!!.refreshManageRent()
        } else {
            mPresenter!!.requestBusinessTobCardData(mTobCardUrl)
        }
        // For "930001" this block also requests incentive and demotion data; each known code adds
        // a module name, and any other code sends the exposure event with an empty object.
        val trackAgent = JSONObject()
        when (mCode) {
            "930001" -> {
                //领导业绩
                mPresenter!!.requestIncentive()
                mPresenter!!.requestDemotion()
                trackAgent.put("module", "Performance")
            }
            "930002" -> {
                //收房业绩
                trackAgent.put("module", "houseHire")
            }
            "930003" -> {
                //管房任务，租赁分成
                trackAgent.put("module", "houseRent")
            }
            "930004" -> {
                //房屋库存，出租率
                trackAgent.put("module", "inventory")
            }
            "930005" -> {
                //房屋装修
                trackAgent.put("module", "houseDecoration")
            }
            "930008" -> {
                trackAgent.put("module", "complex")
            }
        }
        TrackHelper.trackEvent("operatePageExposure", trackAgent)
    }

    /**
     * A new ManagementPresenter is built around this view, which the presenter uses to deliver
     * results.
     */
    override fun getPresenter(): BusinessPerformanceContract.PerformancePresenter {
        return ManagementPresenter(this)
    }

    /**
     * A null model hides the manage-rent card; otherwise it is shown and filled.
     */
    override fun refreshManageRent(model: InventoryVacantModel?) {
        if (model == null) {
            mManageRent.setVisibility(View.GONE)
        } else {
            mManageRent.setVisibility(View.VISIBLE)
            mManageRent.setManageRentTopData(model)
        }
    }

    /**
     * Shows and fills the card; a null model is not handled here and throws on the assertion.
     */
    override fun responseBusinessTobCardData(model: BusinessPerformanceModel?) {
        mBpcvView.setVisibility(View.VISIBLE)
        mBpcvView.setData(model!!)
    }

    override fun responseQuality(model: InventoryVacantModel?) {
        mQcvView.setVisibility(View.VISIBLE)
        mQcvView.setData(model!!)
    }

    /**
     * The card is hidden when the model is null or its title is empty per HousekeeperUtils, so a
     * model with no title shows nothing.
     */
    override fun responseIncentive(model: IncentiveModel?) {
        if (model == null || HousekeeperUtils.isEmpty(model.title)) {
            mIncentive.setVisibility(View.GONE)
        } else {
            mIncentive.setVisibility(View.VISIBLE)
            mIncentive.setData(model)
        }
    }

    override fun responseDemotion(model: InventoryVacantModel?) {
        if (model == null || HousekeeperUtils.isEmpty(model.title)) {
            mKlevDemotion.setVisibility(View.GONE)
        } else {
            mKlevDemotion.setVisibility(View.VISIBLE)
            mKlevDemotion.setData(model)
        }
    }

    /**
     * A new adapter replaces any earlier one on each call, so the list always reflects the latest
     * model.
     */
    override fun responseToolsView(model: List<ManagementMoreToolsModel>?) {
        mRlMoreTools.setAdapter(ManagementNewToolsAdapter(model, context))

    }

    /**
     * A null result or one whose title equals the fixed string only calls setVisiable(true) and
     * leaves the table data untouched; any other result calls setVisiable(false) and fills data,
     * top data and tips.
     */
    override fun refreshCommission(result: ManagementCityModel?) {
        if (result == null) {
            mCommonCommissionTable.setVisiable(true)
        } else {
            if ("收房提佣" == result.title) {
                mCommonCommissionTable.setVisiable(true)
            } else {
                mCommonCommissionTable.setVisiable(false)
                mCommonCommissionTable.setData(result)
                mCommonCommissionTable.setTopData(result.baseData)
                mCommonCommissionTable.setTipsData(result.tips)
                mCommonCommissionTable.hideHorizontal()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mg_fragment_business_analysis_layout_new
    }

    companion object {
        /**
         * Puts code and tobCardUrl under the keys that fetchIntents reads back, so building
         * through this factory is what keeps those reads from failing.
         */
        fun newInstance(code: String, tobCardUrl: String): ManagementBusinessAnalysisFragment {
            val fragment = ManagementBusinessAnalysisFragment()
            val bundle = Bundle()
            bundle.putString("code", code)
            bundle.putString("tobCardUrl", tobCardUrl)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
