/*
 * Shows a customer data board with three sections: management targets, customer resources split
 * into A, B and C classes with check-in timeout figures, and management organization differences.
 * The activity reads city, organization and page parameters from its intent and hands them to
 * CustomerDataBoardPresenter. It then binds views and asks the presenter for tabs, title tips and
 * a survey popup, while the overridden view-contract methods fill, show or hide each section and
 * end pull-to-refresh. Rate strings arrive as fractions and are turned into percent text and bar
 * widths here. One tips dialog serves every section title, and the time spent on screen is tracked
 * in seconds when the activity is destroyed.
 */
package com.gallera.housekeeperrent.databoard

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.echodaragview.CesQuestionDialog
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ScrollViewCustom
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CustomerClassifyBean
import com.gallera.housekeeperrent.bean.ManageTargetBean
import com.gallera.housekeeperrent.view.CustomerDataBoardProgressBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * 客户数据看板
 */
class CustomerDataBoardActivity : GodActivity<CustomerDataBoardPresenter>(), CustomerDataBoardContract.CustomerDataBoardView {
    /**
     * 标题
     */
    private var mCtvTitle: RelativeLayout? = null
    private var mIvLeft: ImageView? = null
    private var mTvTitle: TextView? = null

    private var mRvTime: RecyclerView? = null

    /**
     * 管理目标
     */
    private var mTvManageTargetTitle: TextView? = null
    private var mIvManageTargetTitle: ImageView? = null
    private var mTvSaleHouseTargetTitle: TextView? = null
    private var mTvSaleHouseReachValue: TextView? = null
    private var mTvSaleHouseTargetValue: TextView? = null
    private var mTvActualNewSignReachValue: TextView? = null
    private var mLlActualNewSignReach: LinearLayout? = null
    private var mTvLlRemainTargetValue: TextView? = null
    private var mLlRemainTarget: LinearLayout? = null
    /**
     * Progress bar that draws the actual signing rate and the predicted achievement rate together;
     * it receives both as raw fractions from setManageTargetData.
     */
    private var mVTargetLine: CustomerDataBoardProgressBar? = null
    private var mVLine: View? = null
    private var mTvActualAchievementRateTitle: TextView? = null
    private var mTvActualAchievementCityRank: TextView? = null
    private var mClActualAchievementRateTitle: ConstraintLayout? = null
    private var mTvPredictAchievementRateTitle: TextView? = null
    private var mTvPredictAchievementCityRank: TextView? = null
    private var mTvResourceCityRank: TextView? = null
    private var mClPredictAchievementRateTitle: ConstraintLayout? = null
    private var mTvPredictExactRadio: TextView? = null
    private var mTvPredictExactCityRank: TextView? = null
    private var mClPredictExactRatio: ConstraintLayout? = null
    private var mClManageTarget: ConstraintLayout? = null

    /**
     * 资源分布
     */
    private var mTvResourceDistributionTitle: TextView? = null
    private var mIvResourceDistributionTitle: ImageView? = null
    private var mTvResourceDistributionHint: TextView? = null
    private var mTvPredictCustomerTitle: TextView? = null
    private var mTvPredictCustomerValue: TextView? = null
    private var mClCustomerA: ConstraintLayout? = null
    private var mVCustomerBLine: View? = null
    private var mClCustomerB: ConstraintLayout? = null
    private var mVCustomerCLine: View? = null
    private var mClCustomerC: ConstraintLayout? = null
    private var mVPredictCustomerLine: View? = null
    private var mTvARateTitle: TextView? = null
    private var mTvARateValue: TextView? = null
    private var mIvTriangleTop: ImageView? = null
    private var mTvARatioHint: TextView? = null
    private var mVRatioA: View? = null
    private var mVRatioB: View? = null
    private var mVRatioC: View? = null
    private var mTvRatioAValue: TextView? = null
    private var mTvRatioBValue: TextView? = null
    private var mTvRatioCValue: TextView? = null
    private var mRlRadio: RelativeLayout? = null
    private var mTvACustomerTitle: TextView? = null
    private var mTvACustomerValue: TextView? = null
    private var mTvACustomerRatioValue: TextView? = null
    private var mVCustomerA: View? = null
    private var mTvACustomerChangeTitle: TextView? = null
    private var mTvACustomerChangeValue: TextView? = null
    private var mTvBCustomerTitle: TextView? = null
    private var mTvBCustomerValue: TextView? = null
    private var mTvBCustomerRatioValue: TextView? = null
    private var mVCustomerB: View? = null
    private var mTvBCustomerChangeTitle: TextView? = null
    private var mTvBCustomerChangeValue: TextView? = null
    private var mTvCCustomerTitle: TextView? = null
    private var mTvCCustomerValue: TextView? = null
    private var mTvCCustomerRatioValue: TextView? = null
    private var mVCustomerC: View? = null
    private var mTvCCustomerChangeTitle: TextView? = null
    private var mTvCCustomerChangeValue: TextView? = null
    private var mClARatio: ConstraintLayout? = null
    private var mTvPredictTimeoutTitle: TextView? = null
    private var mTvPredictTimeoutValue: TextView? = null
    private var mTvPredictTimeoutRate: TextView? = null
    private var mClTimeoutLeft: ConstraintLayout? = null
    private var mVPredictTimeoutLine: View? = null
    private var mTvPredictTimeoutRateTitle: TextView? = null
    private var mTvPredictTimeoutRateValue: TextView? = null
    private var mTvResourceTimeoutCityRank: TextView? = null
    private var mClTimeoutRight: ConstraintLayout? = null
    private var mClPredictTimeout: ConstraintLayout? = null
    private var mClResourceDistribution: ConstraintLayout? = null
    private var mRvLeftTitle: RecyclerView? = null
    private var mRvContent: RecyclerView? = null
    private var mRvTopTitle: RecyclerView? = null
    private var mClManageOrg: ConstraintLayout? = null

    /**
     * 管理组织差异
     */
    private var mTvManageOrgDiffTitle: TextView? = null
    private var mIvManageOrgDiffTitle: ImageView? = null
    private var mTvManageOrgDiffHint: TextView? = null
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    private var mContentHorizontalScrollView: ScrollViewCustom? = null
    /**
     * Created once in initViews and shared by all six title click handlers, which only swap the
     * tip data before or after showing it.
     */
    private var mSauronRuleDialog: TipsDialog? = null
    /**
     * Stays empty unless the intent carries a "title" extra; initViews only overwrites the layout
     * title when this is non-empty.
     */
    private var mTitle = ""
    /**
     * Passed unchanged to the presenter's tab request in initDatas; it is an empty string when the
     * intent has no "selectPageValue" extra.
     */
    private var mSelectPageValue = ""
    /**
     * Shown only when the target number is exactly "-", which is the case setManageTargetData
     * treats as having no target.
     */
    private var mTvHasTarget: TextView? = null
    /**
     * Set in initListener and read in onDestroy to compute the browse duration; it stays 0 until
     * initListener runs.
     */
    private var mEnterTime: Long = 0
    /**
     * Reads the launch parameters and hands them to the presenter; nothing is read when the
     * activity has no intent.
     */
    override fun fetchIntents() {
        super.fetchIntents()
        val intent = intent
        if (intent != null) {
            // These three extras are passed on as they are, so any of them may be null when the
            // caller did not supply it.
            val cityCode = intent.getStringExtra("cityCode")
            val orgCode = intent.getStringExtra("orgCode")
            val orgLevel = intent.getStringExtra("orgLevel")
            // hasExtra guards keep the empty-string defaults when the extra is absent, so later
            // isEmpty checks behave the same for missing and empty values.
            if (intent.hasExtra("selectPageValue")) {
                mSelectPageValue = intent.getStringExtra("selectPageValue")
            }
            if (intent.hasExtra("title")) {
                mTitle = intent.getStringExtra("title")
            }
            // The presenter must hold these parameters before initDatas asks it to load tabs and
            // data.
            mPresenter.setIntentParam(cityCode, orgCode, orgLevel)
        }
    }

    /**
     * Binds every view field by id; it must run before any code that touches the fields, because
     * the null-safe calls elsewhere would otherwise silently do nothing.
     */
    fun findViews() {
        mCtvTitle = findViewById(R.id.ctv_title)
        mIvLeft = findViewById(R.id.iv_left)
        mTvTitle = findViewById(R.id.tv_title)
        mRvTime = findViewById(R.id.rv_time)
        mTvManageTargetTitle = findViewById(R.id.tv_manage_target_title)
        mIvManageTargetTitle = findViewById(R.id.iv_manage_target_title)
        mTvSaleHouseTargetTitle = findViewById(R.id.tv_sale_house_target_title)
        mTvSaleHouseReachValue = findViewById(R.id.tv_sale_house_reach_value)
        mTvSaleHouseTargetValue = findViewById(R.id.tv_sale_house_target_value)
        mTvActualNewSignReachValue = findViewById(R.id.tv_actual_new_sign_reach_value)
        mLlActualNewSignReach = findViewById(R.id.ll_actual_new_sign_reach)
        mTvLlRemainTargetValue = findViewById(R.id.tv_ll_remain_target_value)
        mLlRemainTarget = findViewById(R.id.ll_remain_target)
        mVTargetLine = findViewById(R.id.vTargetLine)
        mVLine = findViewById(R.id.vLine)
        mTvActualAchievementRateTitle = findViewById(R.id.tv_actual_achievement_rate_title)
        mTvActualAchievementCityRank = findViewById(R.id.tv_actual_achievement_city_rank)
        mClActualAchievementRateTitle = findViewById(R.id.cl_actual_achievement_rate_title)
        mTvPredictAchievementRateTitle = findViewById(R.id.tv_predict_achievement_rate_title)
        mTvPredictAchievementCityRank = findViewById(R.id.tv_predict_achievement_city_rank)
        mTvResourceCityRank = findViewById(R.id.tv_resource_city_rank)
        mClPredictAchievementRateTitle = findViewById(R.id.cl_predict_achievement_rate_title)
        mTvPredictExactRadio = findViewById(R.id.tv_predict_exact_radio)
        mTvPredictExactCityRank = findViewById(R.id.tv_predict_exact_city_rank)
        mClPredictExactRatio = findViewById(R.id.cl_predict_exact_ratio)
        mClManageTarget = findViewById(R.id.cl_manage_target)
        mTvResourceDistributionTitle = findViewById(R.id.tv_resource_distribution_title)
        mIvResourceDistributionTitle = findViewById(R.id.iv_resource_distribution_title)
        mTvManageOrgDiffTitle = findViewById(R.id.tv_manage_org_diff_title)
        mIvManageOrgDiffTitle = findViewById(R.id.iv_manage_org_diff_title)
        mTvResourceDistributionHint = findViewById(R.id.tv_resource_distribution_hint)
        mTvManageOrgDiffHint = findViewById(R.id.tv_manage_org_diff_hint)
        mTvPredictCustomerTitle = findViewById(R.id.tv_predict_customer_title)
        mTvPredictCustomerValue = findViewById(R.id.tv_predict_customer_value)
        mVPredictCustomerLine = findViewById(R.id.vPredictCustomerLine)
        mTvARateTitle = findViewById(R.id.tv_a_rate_title)
        mTvARateValue = findViewById(R.id.tv_a_rate_value)
        mIvTriangleTop = findViewById(R.id.iv_triangle_top)
        mTvARatioHint = findViewById(R.id.tv_a_ratio_hint)
        mVRatioA = findViewById(R.id.v_ratio_a)
        mVRatioB = findViewById(R.id.v_ratio_b)
        mVRatioC = findViewById(R.id.v_ratio_c)
        mTvRatioAValue = findViewById(R.id.tv_ratio_a_value)
        mTvRatioBValue = findViewById(R.id.tv_ratio_b_value)
        mTvRatioCValue = findViewById(R.id.tv_ratio_c_value)
        mRlRadio = findViewById(R.id.rl_radio)
        mTvACustomerTitle = findViewById(R.id.tv_a_customer_title)
        mTvACustomerValue = findViewById(R.id.tv_a_customer_value)
        mTvACustomerRatioValue = findViewById(R.id.tv_a_customer_ratio_value)
        mVCustomerA = findViewById(R.id.vCustomerA)
        mTvACustomerChangeTitle = findViewById(R.id.tv_a_customer_change_title)
        mTvACustomerChangeValue = findViewById(R.id.tv_a_customer_change_value)
        mClCustomerA = findViewById(R.id.cl_customer_a)
        mVCustomerBLine = findViewById(R.id.vCustomerB_line)
        mTvBCustomerTitle = findViewById(R.id.tv_b_customer_title)
        mTvBCustomerValue = findViewById(R.id.tv_b_customer_value)
        mTvBCustomerRatioValue = findViewById(R.id.tv_b_customer_ratio_value)
        mVCustomerB = findViewById(R.id.vCustomerB)
        mTvBCustomerChangeTitle = findViewById(R.id.tv_b_customer_change_title)
        mTvBCustomerChangeValue = findViewById(R.id.tv_b_customer_change_value)
        mClCustomerB = findViewById(R.id.cl_customer_b)
        mVCustomerCLine = findViewById(R.id.vCustomerC_line)
        mTvCCustomerTitle = findViewById(R.id.tv_c_customer_title)
        mTvCCustomerValue = findViewById(R.id.tv_c_customer_value)
        mTvCCustomerRatioValue = findViewById(R.id.tv_c_customer_ratio_value)
        mVCustomerC = findViewById(R.id.vCustomerC)
        mTvCCustomerChangeTitle = findViewById(R.id.tv_c_customer_change_title)
        mTvCCustomerChangeValue = findViewById(R.id.tv_c_customer_change_value)
        mClCustomerC = findViewById(R.id.cl_customer_c)
        mClARatio = findViewById(R.id.cl_a_ratio)
        mTvPredictTimeoutTitle = findViewById(R.id.tv_predict_timeout_title)
        mTvPredictTimeoutValue = findViewById(R.id.tv_predict_timeout_value)
        mTvPredictTimeoutRate = findViewById(R.id.tv_predict_timeout_rate)
        mClTimeoutLeft = findViewById(R.id.cl_timeout_left)
        mVPredictTimeoutLine = findViewById(R.id.vPredictTimeoutLine)
        mTvPredictTimeoutRateTitle = findViewById(R.id.tv_predict_timeout_rate_title)
        mTvPredictTimeoutRateValue = findViewById(R.id.tv_predict_timeout_rate_value)
        mTvResourceTimeoutCityRank = findViewById(R.id.tv_resource_timeout_city_rank)
        mClTimeoutRight = findViewById(R.id.cl_timeout_right)
        mClPredictTimeout = findViewById(R.id.cl_predict_timeout)
        mClResourceDistribution = findViewById(R.id.cl_resource_distribution)
        mRvLeftTitle = findViewById(R.id.rv_left_title)
        mRvContent = findViewById(R.id.rv_content)
        mRvTopTitle = findViewById(R.id.rv_top_title)
        mClManageOrg = findViewById(R.id.cl_manage_org)
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout)
        mContentHorizontalScrollView = findViewById(R.id.contentHorizontalScrollView)
        mTvHasTarget = findViewById(R.id.tv_has_target)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_data_board
    }

    /**
     * Builds the presenter with this activity as its view, so the presenter's callbacks land in
     * the override methods below.
     */
    override fun getPresenter(): CustomerDataBoardPresenter {
        return CustomerDataBoardPresenter(this)
    }

    /**
     * Sets up the screen in a fixed order: binds views, applies the title, lets the presenter
     * attach its adapters, wires pull-to-refresh, creates the tips dialog, registers click
     * listeners and sends an exposure event.
     */
    override fun initViews() {
        super.initViews()
        // Must come first: the adapter setup and listeners below read the fields that this call
        // fills.
        findViews()
        // An empty title keeps whatever text the layout already shows.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle?.text = mTitle
        }
        // The presenter owns the time-tab list and the three linked organization tables (left
        // titles, top titles, content); the activity only passes it the RecyclerViews.
        mPresenter?.initTabAdapter(mRvTime)
        mPresenter?.initManageOrgAdapter(mRvLeftTitle, mRvTopTitle, mRvContent)
        // A pull gesture asks the presenter to reload; the spinner keeps spinning until the
        // presenter calls finishRefresh.
        mSmartRefreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (mPresenter != null) mPresenter.refreshData()
            }
        })
        // The dialog title is fixed here, while each section's click handler supplies its own body
        // through setData.
        mSauronRuleDialog = TipsDialog(this)
        mSauronRuleDialog!!.setTitle("数据说明")
        initListener()

        //埋点
        try {
            // The exposure event carries the current user account; a JSONException from put is
            // caught and printed, so tracking failures never stop view setup.
            val jsonObject = JSONObject()
            jsonObject.put("keeperid", UserPreferences.getUser_account())
            TrackManager.trackEvent("newRentAnalysisExposure", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Wires the back button and the info taps on the three section titles, each reached through
     * both its text and its icon. It also tracks an entry event and starts the browse-duration
     * timer.
     */
    private fun initListener() {
        mIvLeft?.setOnClickListener { finish() }
        // Text and icon for each section call the same pair of steps; the tip content comes from
        // DataBoardTipsUtils and is chosen by section.
        mTvManageTargetTitle?.setOnClickListener {
            mSauronRuleDialog?.show()
            mSauronRuleDialog?.setData(DataBoardTipsUtils.getManageTargetTip())
        }
        mIvManageTargetTitle?.setOnClickListener {
            mSauronRuleDialog?.show()
            mSauronRuleDialog?.setData(DataBoardTipsUtils.getManageTargetTip())
        }
        // This handler sets the data before showing, while the others show first and then set
        // data; the same dialog instance is reused in both orders.
        mTvResourceDistributionTitle?.setOnClickListener {
            mSauronRuleDialog?.setData(DataBoardTipsUtils.getResourceTip())
            mSauronRuleDialog?.show()
        }
        mIvResourceDistributionTitle?.setOnClickListener {
            mSauronRuleDialog?.show()
            mSauronRuleDialog?.setData(DataBoardTipsUtils.getResourceTip())
        }
        mTvManageOrgDiffTitle?.setOnClickListener {
            mSauronRuleDialog?.show()
            mSauronRuleDialog?.setData(DataBoardTipsUtils.getManageOrgDiffTip())
        }
        mIvManageOrgDiffTitle?.setOnClickListener {
            mSauronRuleDialog?.show()
            mSauronRuleDialog?.setData(DataBoardTipsUtils.getManageOrgDiffTip())
        }
        // Sent once per listener setup, right before the timer starts, so it marks the same moment
        // that onDestroy measures from.
        TrackManager.trackEvent("ZO_Followtotheend")
        // Browse duration is measured from here, not from activity creation.
        mEnterTime = System.currentTimeMillis()
    }

    /**
     * Starts loading after views exist: tabs for the requested page, the title tips and the survey
     * popup check, all delegated to the presenter.
     */
    override fun initDatas() {
        super.initDatas()
        mPresenter.getCustomerDataBoardTab(mSelectPageValue)
        mPresenter.getTitleTips()
        mPresenter.getEchoPop()
    }

    /**
     * Fills the management target section from one ManageTargetBean and does nothing when the bean
     * is null. It sets visibility first, then texts, then the progress bar, then rank click
     * targets. Each click target keeps the jump value captured on this call, so a refresh replaces
     * the listeners with fresh values.
     */
    override fun setManageTargetData(result: ManageTargetBean?) {
        if (result != null) {
            // Each rate row is hidden when its rate string is empty, so missing metrics take up no
            // space rather than showing "0%".
            mClActualAchievementRateTitle?.visibility = if (TextUtils.isEmpty(result.actualNewSigningRate)) View.GONE else View.VISIBLE
            mClPredictAchievementRateTitle?.visibility = if (TextUtils.isEmpty(result.predictedAchievementRate)) View.GONE else View.VISIBLE
            mClPredictExactRatio?.visibility = if (TextUtils.isEmpty(result.predictedAccuracyRate)) View.GONE else View.VISIBLE
            // The "no target" hint appears only for a literal "-" target; any other value,
            // including empty, hides it.
            mTvHasTarget?.visibility = if (TextUtils.equals("-", result.targetNumber)) View.VISIBLE else View.GONE
            // The divider disappears only when all three rate rows are hidden; if any one rate is
            // present it stays visible.
            mVLine?.visibility = if (TextUtils.isEmpty(result.actualNewSigningRate) && TextUtils.isEmpty(result.predictedAchievementRate) && TextUtils.isEmpty(result.predictedAccuracyRate)) View.GONE else View.VISIBLE
            mTvSaleHouseTargetTitle?.text = result.actualNewSigningsNumberGoalDesc
            mTvSaleHouseReachValue?.text = result.actualNewSigningsNumber
            // The target is shown as a denominator after the reached value, e.g. reach "12" and
            // target "40" read as 12/40.
            mTvSaleHouseTargetValue?.text = "/" + result.targetNumber
            mTvActualNewSignReachValue?.text = result.actualNewSigningsNumberDesc + " " + result.actualNewSigningsNumber
            mTvActualAchievementRateTitle?.text = result.actualNewSigningRateDesc + " " + calculateRate(result.actualNewSigningRate)
            mTvActualAchievementCityRank?.text = result.actualNewSigningRateRank
            mTvLlRemainTargetValue?.text = result.predictedResidueNewSigningNumberDesc + " " + result.predictedResidueNewSigningNumber
            mTvPredictAchievementRateTitle?.text = result.predictedAchievementRateDesc + " " + calculateRate(result.predictedAchievementRate)
            mTvPredictAchievementCityRank?.text = result.predictedAchievementRateRank
            mTvPredictExactRadio?.text = result.predictedAccuracyRateDesc + " " + calculateRate(result.predictedAccuracyRate)
            mTvPredictExactCityRank?.text = result.predictedAccuracyRateRank
            // Empty rates become 0 for the bar while their rows are hidden above; a non-numeric
            // string makes toFloat throw NumberFormatException.
            val actualNewSigningRate = if (TextUtils.isEmpty(result.actualNewSigningRate)) 0.0f else result.actualNewSigningRate.toFloat()
            val predictedAchievementRate = if (TextUtils.isEmpty(result.predictedAchievementRate)) 0.0f else result.predictedAchievementRate.toFloat()
            // Both values are fractions, not percents: "0.6" and "0.85" are passed as 0.6f and
            // 0.85f.
            mVTargetLine?.setTopProgressValue(actualNewSigningRate, predictedAchievementRate)
            // Copied into locals so that each click lambda keeps the value from this bind instead
            // of reading the bean later.
            val actualNewSigningRateJump = result.actualNewSigningRateJump
            val predictedAchievementRateJump = result.predictedAchievementRateJump
            val predictedAccuracyRateJump = result.predictedAccuracyRateJump
            // All three rate rows open the same "objectiveRank" ranking with different jump
            // values; the track codes "1", "2" and "3" tell the rows apart.
            mClActualAchievementRateTitle?.setOnClickListener {
                mPresenter.startCustomerRankingListActivity("objectiveRank", actualNewSigningRateJump)
                mPresenter.trackRank("1")
            }
            mClPredictAchievementRateTitle?.setOnClickListener {
                mPresenter.startCustomerRankingListActivity("objectiveRank", predictedAchievementRateJump)
                mPresenter.trackRank("2")
            }
            mClPredictExactRatio?.setOnClickListener {
                mPresenter.startCustomerRankingListActivity("objectiveRank", predictedAccuracyRateJump)
                mPresenter.trackRank("3")
            }
        }
    }

    /**
     * Ends the pull-to-refresh animation that the refresh listener in initViews started.
     */
    override fun finishRefresh() {
        mSmartRefreshLayout?.finishRefresh()
    }

    /**
     * Builds the "BOT3" hint from up to three organization names, skipping nulls and keeping the
     * order given.
     */
    override fun setManageOrgDiffHintData(lastOneOrg: String?, lastTwoOrg: String?, lastThreeOrg: String?) {
        val orgList: MutableList<String> = ArrayList()
        if (lastOneOrg != null) {
            orgList.add(lastOneOrg)
        }
        if (lastTwoOrg != null) {
            orgList.add(lastTwoOrg)
        }
        if (lastThreeOrg != null) {
            orgList.add(lastThreeOrg)
        }
        // Joins with "、", e.g. ("East", null, "West") gives "East、West"; empty strings are not
        // skipped, so two empty names still join to a lone separator.
        val s = TextUtils.join("、", orgList)
        // The hint is hidden only when the joined text is empty, which happens when every name is
        // null or only one empty name was passed.
        mTvManageOrgDiffHint?.visibility = if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
        mTvManageOrgDiffHint?.text = "预测达成率BOT3：$s"
    }

    /**
     * This and the next two setters toggle whole sections; GONE removes each section from layout
     * instead of leaving a blank space.
     */
    override fun setManageTargetVisible(isVisible: Boolean) {
        mClManageTarget?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setManageResourceVisible(isVisible: Boolean) {
        mClResourceDistribution?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setManageOrgVisible(isVisible: Boolean) {
        mClManageOrg?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Held as a field so the onShow callback can reach the dialog it belongs to.
     */
    var cesDialog: CesQuestionDialog? = null
    /**
     * Creates the survey dialog with a callback; the dialog itself decides when to call onShow,
     * and only then is it displayed.
     */
    override fun showEchoPop() {
        cesDialog = CesQuestionDialog(this, 10004, 7, object : CesQuestionDialog.Show {
            override fun onShow() {
                // Skips showing when the activity is already finishing, since the callback may
                // arrive after the user has left the screen.
                if (!isFinishing) {
                    cesDialog!!.show()
                }
            }
        })
    }

    /**
     * Fills the resource distribution section from a CustomerClassifyBean and does nothing when it
     * is null. Each A, B or C card, the timeout block and the predicted check-in block is filled
     * only when its part is non-null. Rates are shown as percent text, and for A, B and C also as
     * proportional bar widths. Card taps open the part's route through ActivityRouter and send a
     * source tracking code.
     */
    override fun setCustomerDataBoardClassifyView(bean: CustomerClassifyBean?) {
        if (bean != null) {
            val alevel = bean.alevel
            val blevel = bean.blevel
            val clevel = bean.clevel
            val predictedCheckIn = bean.predictedCheckIn
            val checkInTimeOver = bean.checkInTimeOver
            // A null class hides its whole card, and the matching fill block below is skipped.
            mClCustomerA?.visibility = if (alevel != null) View.VISIBLE else View.GONE
            mClCustomerB?.visibility = if (blevel != null) View.VISIBLE else View.GONE
            mClCustomerC?.visibility = if (clevel != null) View.VISIBLE else View.GONE
            // These two rank listeners are set even when their source objects are null; the safe
            // calls then pass a null selectPageValue to the presenter.
            mTvResourceCityRank?.setOnClickListener {
                mPresenter.startCustomerRankingListActivity("customerRank", predictedCheckIn?.selectPageValue)
                mPresenter.trackRank("4")
            }
            mClTimeoutRight?.setOnClickListener {
                mPresenter.startCustomerRankingListActivity("customerRank", checkInTimeOver?.selectPageValue)
                mPresenter.trackRank("5")
            }
            // Only the timeout block's visibility depends on checkInTimeOver; the predicted
            // check-in block is not hidden when it is null.
            mClPredictTimeout?.visibility = if (checkInTimeOver != null) View.VISIBLE else View.GONE
            mTvResourceDistributionHint?.visibility = if (TextUtils.isEmpty(bean.objectiveTip)) View.GONE else View.VISIBLE
            mTvResourceDistributionHint?.text = bean.objectiveTip
            // The A card joins description and rate with a space, while the B and C cards below
            // concatenate them directly.
            if (alevel != null) {
                mTvACustomerTitle?.text = alevel.numDesc
                mTvACustomerValue?.text = alevel.num
                mTvACustomerRatioValue?.text = alevel.rateDesc + " " + calculateRate(alevel.rate)
                mTvACustomerChangeTitle?.text = alevel.changeDesc
                mTvACustomerChangeValue?.text = alevel.change
                mTvACustomerChangeTitle?.visibility = if (TextUtils.isEmpty(alevel.changeDesc)) View.GONE else View.VISIBLE
                mTvACustomerChangeValue?.visibility = if (TextUtils.isEmpty(alevel.change)) View.GONE else View.VISIBLE
                // Changes the existing constraint params in place and assigns them back, which
                // makes the view lay itself out again with the new width.
                val layoutParams = mVRatioA?.layoutParams as ConstraintLayout.LayoutParams
                // The rate fraction becomes the bar's share of the parent width, e.g. rate "0.35"
                // gives 0.35f, a bar 35% wide; an empty rate gives a zero-width bar.
                layoutParams.matchConstraintPercentWidth = toCustomerFloat(alevel.rate)
                mVRatioA?.layoutParams = layoutParams
                mTvRatioAValue?.text = "A类" + calculateRate(alevel.rate)
                // Captured so the card opens the route from this bind even after later refreshes
                // change the bean.
                val routeAndParam = alevel.routeAndParam
                mClCustomerA?.setOnClickListener {
                    ActivityRouter.open(this@CustomerDataBoardActivity, routeAndParam)
                    mPresenter.trackTouristsource("A")
                }
            }
            if (blevel != null) {
                mTvBCustomerTitle?.text = blevel.numDesc
                mTvBCustomerValue?.text = blevel.num
                mTvBCustomerRatioValue?.text = blevel.rateDesc + calculateRate(blevel.rate)
                mTvBCustomerChangeTitle?.text = blevel.changeDesc
                mTvBCustomerChangeValue?.text = blevel.change
                mTvBCustomerChangeTitle?.visibility = if (TextUtils.isEmpty(blevel.changeDesc)) View.GONE else View.VISIBLE
                mTvBCustomerChangeValue?.visibility = if (TextUtils.isEmpty(blevel.change)) View.GONE else View.VISIBLE
                val layoutParams = mVRatioB?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintPercentWidth = toCustomerFloat(blevel.rate)
                mVRatioB?.layoutParams = layoutParams
                mTvRatioBValue?.text = "B类" + calculateRate(blevel.rate)
                val routeAndParam = blevel.routeAndParam
                mClCustomerB?.setOnClickListener {
                    ActivityRouter.open(this@CustomerDataBoardActivity, routeAndParam)
                    mPresenter.trackTouristsource("B")
                }
            }
            if (clevel != null) {
                mTvCCustomerTitle?.text = clevel.numDesc
                mTvCCustomerValue?.text = clevel.num
                mTvCCustomerRatioValue?.text = clevel.rateDesc + calculateRate(clevel.rate)
                mTvCCustomerChangeTitle?.text = clevel.changeDesc
                mTvCCustomerChangeValue?.text = clevel.change
                mTvCCustomerChangeTitle?.visibility = if (TextUtils.isEmpty(clevel.changeDesc)) View.GONE else View.VISIBLE
                mTvCCustomerChangeValue?.visibility = if (TextUtils.isEmpty(clevel.change)) View.GONE else View.VISIBLE
                val layoutParams = mVRatioC?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintPercentWidth = toCustomerFloat(clevel.rate)
                mVRatioC?.layoutParams = layoutParams
                mTvRatioCValue?.text = "C类" + calculateRate(clevel.rate)
                val routeAndParam = clevel.routeAndParam
                mClCustomerC?.setOnClickListener {
                    ActivityRouter.open(this@CustomerDataBoardActivity, routeAndParam)
                    mPresenter.trackTouristsource("C")
                }
            }
            // The timeout block shows its count, overall rate, own rate and city average, all as
            // percent text; only the left half opens a route, tracked as "all".
            if (checkInTimeOver != null) {
                mTvPredictTimeoutTitle?.text = checkInTimeOver.numDesc
                mTvPredictTimeoutValue?.text = checkInTimeOver.num
                // Example: allRate "0.125" is shown as the description followed by "12.5%".
                mTvPredictTimeoutRate?.text = checkInTimeOver.allRateDesc + calculateRate(checkInTimeOver.allRate)
                mTvPredictTimeoutRateTitle?.text = checkInTimeOver.rateDesc
                mTvPredictTimeoutRateValue?.text = calculateRate(checkInTimeOver.rate)
                mTvResourceTimeoutCityRank?.text = checkInTimeOver.cityAvgRateDesc + calculateRate(checkInTimeOver.cityAvgRate)
                val routeAndParam = checkInTimeOver.routeAndParam
                mClTimeoutLeft?.setOnClickListener {
                    ActivityRouter.open(this@CustomerDataBoardActivity, routeAndParam)
                    mPresenter.trackTouristsource("all")
                }
            }
            // The predicted check-in tip is shown only when non-empty; its title opens the route
            // and is tracked as "overdue".
            if (predictedCheckIn != null) {
                mTvARatioHint?.visibility = if (TextUtils.isEmpty(predictedCheckIn.tip)) View.GONE else View.VISIBLE
                mTvARatioHint?.text = predictedCheckIn.tip
                mTvPredictCustomerTitle?.text = predictedCheckIn.numDesc
                mTvPredictCustomerValue?.text = predictedCheckIn.num
                mTvARateTitle?.text = predictedCheckIn.rateDesc
                mTvARateValue?.text = calculateRate(predictedCheckIn.rate)
                mTvResourceCityRank?.text = predictedCheckIn.cityAvgRateDesc + calculateRate(predictedCheckIn.cityAvgRate)
                val routeAndParam = predictedCheckIn.routeAndParam
                mTvPredictCustomerTitle?.setOnClickListener {
                    ActivityRouter.open(this@CustomerDataBoardActivity, routeAndParam)
                    mPresenter.trackTouristsource("overdue")
                }
            }
        }
    }

    /**
     * Sends the browse duration as whole seconds since mEnterTime; integer division truncates,
     * e.g. 61,500 ms becomes 61.
     */
    override fun onDestroy() {
        super.onDestroy()
        val currentTimeMillis = System.currentTimeMillis()
        val obj = JSONObject()
        // put is called outside any try block here, unlike the exposure event in initViews.
        obj.put("browseduration", (currentTimeMillis - mEnterTime) / 1000)
        TrackManager.trackEvent("browseduration", obj)
    }

    /**
     * 转float
     */
    private fun toCustomerFloat(value: String?): Float {
        // Empty or null gives 0; non-numeric text throws NumberFormatException from toFloat.
        return if (TextUtils.isEmpty(value)) 0.0f else value!!.toFloat()
    }

    /**
     * Turns a fraction string into percent text with at most one decimal place; null or empty
     * gives "0%".
     */
    private fun calculateRate(rateStr: String?): String {
        return if (TextUtils.isEmpty(rateStr)) "0%" else {
            // Pattern "0.#" drops a trailing zero and rounds to one decimal: "0.25" gives "25%",
            // "0.1234" gives "12.3%", and "1" gives "100%".
            val df = DecimalFormat("0.#")
            df.format(rateStr!!.toFloat() * 100) + "%"
        }
    }
}
