/*
 * Shows a renewal grading screen for one business opportunity and lets the user pick an estimated
 * renewal rate and date, then save them. The busOppNum extra read in fetchIntents feeds both
 * presenter queries in initDatas. queryRatingInfoSuccess fills the current-grade panel and loads
 * the rate options into a bottom popup and the date bounds into a calendar dialog.
 * queryRatingListSuccess fills the record list shown by the second tab. Picks from the popup and
 * calendar update mEstimateRenewRate and mEstimateRenewDate, and tv_save sends those through
 * saveRatingInfo; on success a refresh event is posted and the screen closes.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.renewgainleveldetail

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.pop.bottompop.BottomSelectPopListFragment
import com.gallera.commonlib.ui.pop.bottompop.SelectItemBean
import com.gallera.commonlib.utils.HousekeeperUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.busopp.gainlevel.adapter.RenewGradeRecordAdapter
import com.gallera.housekeeperhire.model.RefreshBusoppModel
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeRecordModel
import com.gallera.housekeeperhire.renewbusopp.utils.DataTranslateUitils
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.gallera.housekeeperhire.utils.FastClickUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.SelectDateFilter
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateSelectListener
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class RenewGainLevelDetailActivity : GodActivity<RenewGradeDetailPresenter>(), View.OnClickListener,
    RenewGradeDetailContract.RenewGradeDetailView {

    private lateinit var mTvCurrentGradeLevel: ZOTextView
    private lateinit var mTvGradeTips: ZOTextView
    private lateinit var viewDivider1: View

    private lateinit var mTvModifyTime: ZOTextView
    private lateinit var mLlCurrentGradeTab: LinearLayout
    private lateinit var mTvCurrentGradeTab: ZOTextView
    private lateinit var mViewCurrentGradeTab: View

    private lateinit var mLlGradeRecordTab: LinearLayout
    private lateinit var mTvGradeRecordTab: ZOTextView
    private lateinit var mViewGradeRecordTab: View
    private lateinit var mTvEstimateRenewRateValue: ZOTextView
    private lateinit var mIvEstimateRenewRate: ImageView
    private lateinit var mTvEstimateRenewDateValue: ZOTextView
    private lateinit var mIvEstimateRenewDate: ImageView

    private lateinit var mTvGradeLevelValue: ZOTextView
    private lateinit var mTvGradeLevelDesc: ZOTextView

    private lateinit var mTvRenewRateDesc: ZOTextView //未报价原因
    private lateinit var mIconRenewRateDesc: ImageView //未报价原因提示按钮

    private lateinit var mRvGradeRecord: RecyclerView

    private lateinit var mClCurrentGradeParent: ConstraintLayout
    private lateinit var mClGradeRecordParent: ConstraintLayout

    private lateinit var mTvSave: ZOTextView

    /**
     * Sent to both presenter queries and to saveRatingInfo unchanged; it stays null if the intent
     * lacks the extra.
     */
    private var mBusOppNum: String? = null //商机编号
    /**
     * Holds the bare rate value without the "%" that the text view shows. It starts from the
     * server value and is replaced by each popup pick; saving is blocked while it is empty.
     */
    private var mEstimateRenewRate: String? = null //预计续约概率
    /**
     * Holds only the date string, without the daysTip suffix that may be shown beside it, so this
     * is the value that is saved and preselected in the calendar.
     */
    private var mEstimateRenewDate: String? = null //预计续约时间

    /**
     * Handed to the popup through setProductData, so the checked flags changed in onItemSelect act
     * on the same items the popup lists.
     */
    private var mEstimateRenewRateList: MutableList<SelectItemBean?> = ArrayList()

    private var mBottomSelectPopListFragment: BottomSelectPopListFragment? = null

    private var mCalendarDialogBuilder: CalendarDialogBuilder? = null

    /**
     * Kept from queryRatingInfoSuccess so getGradeLevelValue can map a picked rate to its grade;
     * until then every lookup yields "".
     */
    var renewGradeInfoModel: RenewGradeInfoModel? = null

    override fun fetchIntents() {
        mBusOppNum = intent.getStringExtra("busOppNum")
    }

    override fun getLayoutId(): Int {
        return R.layout.renew_gain_level_detail_activity_layout
    }

    override fun getPresenter(): RenewGradeDetailPresenter {
        return RenewGradeDetailPresenter(this)
    }

    /**
     * The presenter callbacks write to these lateinit views, so these lookups must have run before
     * queryRatingInfoSuccess or queryRatingListSuccess touch them.
     */
    override fun initViews() {
        mTvCurrentGradeLevel = findViewById(R.id.tv_current_grade_level)
        mTvGradeTips = findViewById(R.id.tv_grade_tips)
        viewDivider1 = findViewById<View>(R.id.view_divider1)
        mTvModifyTime = findViewById(R.id.tv_modify_time)
        mLlCurrentGradeTab = findViewById(R.id.ll_current_grade_tab)
        mLlCurrentGradeTab.setOnClickListener(this)
        mTvCurrentGradeTab = findViewById(R.id.tv_current_grade_tab)
        mViewCurrentGradeTab = findViewById<View>(R.id.view_current_grade_tab)

        mLlGradeRecordTab = findViewById(R.id.ll_grade_record_tab)
        mLlGradeRecordTab.setOnClickListener(this)
        mTvGradeRecordTab = findViewById(R.id.tv_grade_record_tab)
        mViewGradeRecordTab = findViewById<View>(R.id.view_grade_record_tab)

        mTvEstimateRenewRateValue = findViewById(R.id.tv_estimate_renew_rate_value)
        mTvEstimateRenewRateValue.setOnClickListener(this)
        mIvEstimateRenewRate = findViewById(R.id.iv_estimate_renew_rate)
        mIvEstimateRenewRate.setOnClickListener(this)

        mTvEstimateRenewDateValue = findViewById(R.id.tv_estimate_renew_date_value)
        mTvEstimateRenewDateValue.setOnClickListener(this)
        mIvEstimateRenewDate = findViewById(R.id.iv_estimate_renew_date)
        mIvEstimateRenewDate.setOnClickListener(this)

        mTvGradeLevelValue = findViewById(R.id.tv_grade_level_value)
        mTvGradeLevelDesc = findViewById(R.id.tv_grade_level_desc)
        mTvRenewRateDesc = findViewById(R.id.tv_renew_rate_desc)
        mIconRenewRateDesc = findViewById(R.id.icon_renew_rate_desc)

        mRvGradeRecord = findViewById(R.id.rv_grade_record)

        mClCurrentGradeParent = findViewById(R.id.cl_current_grade_parent)
        mClGradeRecordParent = findViewById(R.id.cl_grade_record_parent)
        mTvSave = findViewById(R.id.tv_save)
        mTvSave.setOnClickListener(this)

        // Created here with no options; they are supplied later by queryRatingInfoSuccess.
        mBottomSelectPopListFragment = BottomSelectPopListFragment()
        mBottomSelectPopListFragment?.setOnItemSelectListener(object :
            BottomSelectPopListFragment.OnItemSelectListener {
            override fun onItemSelect(skuItemBean: SelectItemBean) {
                // skuId is the rate value copied from estimateRenewRate when the options were
                // built, so a pick of "80" is stored as "80" and shown as "80%".
                mEstimateRenewRate = skuItemBean.skuId
                mTvEstimateRenewRateValue.text = "$mEstimateRenewRate%"

                //处理预计续约概率选中状态
                mEstimateRenewRateList.forEach {
                    it?.run {
                        it.setCheched(it.skuId == mEstimateRenewRate)
                    }
                }

                // Shows the grade paired with the picked rate, or an empty string when no option
                // in the model matches.
                mTvGradeLevelValue.text = getGradeLevelValue(mEstimateRenewRate)
            }

        })

        initCalendarView()
    }

    private fun initCalendarView() {
        // Auto-close is off and the filter accepts every day, so the selectable range comes only
        // from setMinAndMaxDate in queryRatingInfoSuccess.
        mCalendarDialogBuilder =
            CalendarDialogBuilder(mContext, 0)
                .setCalendarTitle("请选择预计续约时间").setAutoClose(false).setSelectDateFilter(
                    AcceptAllDateFilter()
                ).setSelectDateListeners(object : OnDateSelectListener {
                    override fun onSelect(calendarModel: CalendarModel) {
                        // A calendar pick stores and shows the formatted date alone, without the
                        // daysTip text the server value may have had.
                        mEstimateRenewDate = calendarModel.toFormatString()
                        mTvEstimateRenewDateValue.text = mEstimateRenewDate
                    }
                })
    }

    /**
     * 对所有日期均返回 true
     */
    class AcceptAllDateFilter : SelectDateFilter {
        /**
         * Returning true for every model means no single day is excluded by this filter.
         */
        override fun filterCalendar(model: CalendarModel): Boolean {
            return true
        }
    }

    /**
     * Both queries are issued together and their callbacks fill separate panels, so they do not
     * depend on each other's order.
     */
    override fun initDatas() {
        //查询续约测评详情页信息
        mPresenter.queryRatingInfo(mBusOppNum)

        //续约测评记录
        mPresenter.queryRatingList(mBusOppNum)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_current_grade_tab -> {
                showCurrentGradeTab()
            }
            R.id.ll_grade_record_tab -> {
                showGradeRecordTab()
            }
            R.id.tv_estimate_renew_rate_value, R.id.iv_estimate_renew_rate -> {
                //显示预计续约概率弹框
                mBottomSelectPopListFragment?.show(supportFragmentManager)
            }
            R.id.tv_estimate_renew_date_value, R.id.iv_estimate_renew_date -> {
                //显示预计续约时间弹框
                mEstimateRenewDate?.let {
                    mCalendarDialogBuilder?.setSelectDateString(it)
                }
                mCalendarDialogBuilder?.build()
            }
            R.id.tv_save -> {
                // When FastClickUtils.isFastClick(1100) reports a repeat tap, the click is only
                // tracked for analytics and nothing is validated or saved.
                if (FastClickUtils.isFastClick(1100)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                // Rate is checked before date, so when both are missing only the rate toast is
                // shown.
                if (HousekeeperUtils.isEmpty(mEstimateRenewRate)) {
                    ToastUtils2.showToast("请选择预计续约概率")
                    return
                }

                if (HousekeeperUtils.isEmpty(mEstimateRenewDate)) {
                    ToastUtils2.showToast("预计续约时间")
                    return
                }

                //保存信息
                mPresenter.saveRatingInfo(
                    mBusOppNum, 4, mEstimateRenewRate, mEstimateRenewDate
                )
            }
        }
    }

    /**
     * 显示当前测评等级
     */
    private fun showCurrentGradeTab() {
        // The two tab methods mirror each other: one tab gets the parsed highlight color, its
        // underline and its panel, while the other tab gets the resource color and has its
        // underline and panel gone.
        mTvCurrentGradeTab.setTextColor(Color.parseColor("#FFE03810"))
        mTvGradeRecordTab.setTextColor(resources.getColor(R.color.renew_gain_level_detail_activity_color))

        mViewCurrentGradeTab.visibility = View.VISIBLE
        mViewGradeRecordTab.visibility = View.GONE

        mClCurrentGradeParent.visibility = View.VISIBLE
        mClGradeRecordParent.visibility = View.GONE
    }

    /**
     * 显示续约测评记录
     */
    private fun showGradeRecordTab() {
        mTvCurrentGradeTab.setTextColor(resources.getColor(R.color.renew_gain_level_detail_activity_color))
        mTvGradeRecordTab.setTextColor(Color.parseColor("#FFE03810"))

        mViewCurrentGradeTab.visibility = View.GONE
        mViewGradeRecordTab.visibility = View.VISIBLE

        mClCurrentGradeParent.visibility = View.GONE
        mClGradeRecordParent.visibility = View.VISIBLE
    }

    /**
     * Scans the server's option list in order and returns the keeperGrade of the first entry whose
     * estimateRenewRate equals the argument; a null argument, a missing model or no match yields
     * "". Example: "80" matching an entry with grade "A" returns "A".
     */
    fun getGradeLevelValue(estimateRenewRate: String?): String {
        estimateRenewRate?.let {
            renewGradeInfoModel?.estimateRenewRateList?.forEach { bean ->
                if (estimateRenewRate == bean.estimateRenewRate) {
                    // The non-local return leaves getGradeLevelValue directly from inside the
                    // forEach lambda.
                    return bean.keeperGrade
                }
            }
        }
        return ""
    }


    override fun queryRatingInfoSuccess(renewGradeInfoModel: RenewGradeInfoModel) {
        this.renewGradeInfoModel = renewGradeInfoModel

        // The latest selectable date is the dateNode of contractDateList[0], and the range is left
        // unset when the list is empty; the earliest is today, formatted as "yyyy-MM-dd".
        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        if (!CollectionUtils.isEmpty(renewGradeInfoModel.contractDateList)) {
            mCalendarDialogBuilder?.setMinAndMaxDate(
                currentDate, renewGradeInfoModel.contractDateList[0].dateNode
            )
        }

        mCalendarDialogBuilder?.setDataNodeModelList(
            DataTranslateUitils.translateData(
                renewGradeInfoModel.contractDateList
            )
        )

        // The top label and the grade value below both start from keeperGrade; only the lower one
        // changes when the user picks another rate.
        mTvCurrentGradeLevel.text = renewGradeInfoModel.keeperGrade
        mTvModifyTime.text = renewGradeInfoModel.lastModifyTime

        //预计续约概率和预计续约时间
        mEstimateRenewRate = renewGradeInfoModel.estimateRenewRate
        if (!HousekeeperUtils.isEmpty(mEstimateRenewRate)) {
            mTvEstimateRenewRateValue.text = "$mEstimateRenewRate%"
        }
        mEstimateRenewDate = renewGradeInfoModel.estimateRenewDate
        if (!HousekeeperUtils.isEmpty(mEstimateRenewDate)) {
            // Date and daysTip are joined with no separator, while mEstimateRenewDate keeps just
            // the date.
            mTvEstimateRenewDateValue.text = "${mEstimateRenewDate}${renewGradeInfoModel.daysTip}"
        }

        //管家评级等级
        mTvGradeLevelValue.text = renewGradeInfoModel.keeperGrade
        //评级等级说明
        mTvGradeLevelDesc.text = renewGradeInfoModel.ratingLevelDetail

        //未报价原因
        mTvRenewRateDesc.text = renewGradeInfoModel.notQuotedDetail //未报价原因
        // The hint icon is shown only when there is a not-quoted reason; otherwise it is gone.
        if (!HousekeeperUtils.isEmpty(renewGradeInfoModel.notQuotedDetail)) {
            ViewVisibilityUtils.visible(mIconRenewRateDesc)//显示提示按钮
        } else {
            ViewVisibilityUtils.gone(mIconRenewRateDesc)//隐藏提示按钮
        }

        //预计续费概率选项集合
        mEstimateRenewRateList.clear()
        renewGradeInfoModel.estimateRenewRateList.forEach {
            val selectItemBean = SelectItemBean()
            selectItemBean.setSkuName(it.estimateRenewRateDesc)
            selectItemBean.setSkuId(it.estimateRenewRate)
            // The option whose value matches the server's current rate starts checked, and
            // isSelected from the server decides whether an option can be picked.
            selectItemBean.setCheched(it.estimateRenewRate == mEstimateRenewRate)
            selectItemBean.setIsSelectable(it.isSelected)

            if (it.estimateRenewRateDesc == renewGradeInfoModel.estimateRenewRate) {
                selectItemBean.setCheched(true)
            }
            mEstimateRenewRateList.add(selectItemBean)
        }
        // The popup receives the same list instance that onItemSelect later updates, together with
        // its title.
        mBottomSelectPopListFragment?.setProductData(mEstimateRenewRateList, "预计续约概率")

        //测评提示信息
        val gradeTips = renewGradeInfoModel.gradeTips
        // Exactly one of the tips text and the first divider is visible: tips present hides the
        // divider, and no tips shows the divider and clears the text.
        if (!HousekeeperUtils.isEmpty(gradeTips)) {
            ViewVisibilityUtils.visible(mTvGradeTips)
            ViewVisibilityUtils.gone(viewDivider1)

            mTvGradeTips.text = gradeTips
        } else {
            ViewVisibilityUtils.gone(mTvGradeTips)
            ViewVisibilityUtils.visible(viewDivider1)

            mTvGradeTips.text = ""
        }
    }

    override fun queryRatingListSuccess(renewGradeRecordModel: RenewGradeRecordModel) {
        // An adapter is set only for a non-empty list; an empty or missing list leaves the
        // RecyclerView as it was.
        if (!CollectionUtils.isEmpty(renewGradeRecordModel.ratingList)) {
            val renewGradeRecordAdapter = RenewGradeRecordAdapter()
            // The records are copied into a new ArrayList<Any> before being handed to the adapter.
            renewGradeRecordAdapter.setNewInstance(ArrayList<Any>(renewGradeRecordModel.ratingList))
            mRvGradeRecord.adapter = renewGradeRecordAdapter
        }
    }

    override fun saveRatingInfoSuccess() {
        // Posts RefreshBusoppModel(true) on the default EventBus so subscribers can refresh, then
        // closes this screen.
        EventBus.getDefault().post(RefreshBusoppModel(true))
        finish()
    }

}
