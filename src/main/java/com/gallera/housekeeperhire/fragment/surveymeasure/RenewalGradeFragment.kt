/*
 * Shows and edits a renewal rating, made of an estimated renewal rate picked from a bottom list
 * pop-up and an estimated renewal date picked from a calendar dialog. fetchIntents reads the
 * arguments that newInstance packs, initViews wires the views, the pop-up and the calendar, and
 * initDatas passes the stored RenewGradeInfoModel to queryRatingInfoSuccess, which fills the
 * screen and builds the list items. Every change of rate or date goes through changeNum. changeNum
 * recounts how many of the two values are set on the shared SurveyMeasureTitlesModel, and setNum
 * reports that count to a SurveyMeasureFragment or MeasureFragment parent. Clicks open the pickers
 * only while the title model is editable.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.pop.bottompop.BottomSelectPopListFragment
import com.gallera.commonlib.ui.pop.bottompop.SelectItemBean
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.busopp.measureconfiguration.measure.MeasureFragment
import com.gallera.housekeeperhire.fragment.surveymeasure.measure.SurveyMeasureFragment
import com.gallera.housekeeperhire.model.SurveyMeasureTitlesModel
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateSelectListener
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * 续签评级
 * */
class RenewalGradeFragment : GodFragment<Any>(), View.OnClickListener {
    private lateinit var mClBody: ConstraintLayout
    private lateinit var mTvEstimateRenewRateValue: ZOTextView
    private lateinit var mIvEstimateRenewRate: ImageView
    private lateinit var mTvEstimateRenewDateValue: ZOTextView
    private lateinit var mIvEstimateRenewDate: ImageView
    private lateinit var mTvGradeLevelValue: ZOTextView
    private lateinit var mTvGradeLevelDesc: ZOTextView
    private lateinit var mTvRenewRateDesc: ZOTextView
    private lateinit var mTvGradeTips: ZOTextView
    private lateinit var viewDivider1: View

    private lateinit var mIconRenewRateDesc: ImageView

    private var renewGradeInfoModel: RenewGradeInfoModel? = null

    private var mBottomSelectPopListFragment: BottomSelectPopListFragment? = null

    private var mEstimateRenewRate: String? = null
    private var mEstimateRenewDate: String? = null
    private var mKeeperGrade: String? = null

    private var mCalendarDialogBuilder: CalendarDialogBuilder? = null

    private var mBusOppNum: String? = null
    private var mTitleModel: SurveyMeasureTitlesModel? = null

    private var mEstimateRenewRateList: MutableList<SelectItemBean?> = ArrayList()

    override fun fetchIntents(bundle: Bundle?) {
        mBusOppNum = bundle?.getString("busoppNum")
        // Both serializable arguments must be present, because the casts are to non-null types and
        // a missing entry makes the cast throw.
        mTitleModel = bundle?.getSerializable("titleModel") as SurveyMeasureTitlesModel
        renewGradeInfoModel =
            bundle?.getSerializable("renewGradeInfoModel") as RenewGradeInfoModel

        // This runs before initDatas loads the rate or the date. Unless setEstimateRenewRate or
        // setEstimateRenewDate were called earlier, both read as empty and the count is reported
        // as 0.
        changeNum()
    }

    override fun initViews(view: View?) {
        // With no view nothing is wired and the lateinit views stay unset, so the view-writing
        // methods below must not run afterwards.
        if (view == null) {
            return
        }
        mClBody = view.findViewById(R.id.cl_body)
        mTvEstimateRenewRateValue = view.findViewById(R.id.tv_estimate_renew_rate_value)
        mTvGradeTips = view.findViewById(R.id.tv_grade_tips)
        viewDivider1 = view.findViewById<View>(R.id.view_divider1)
        mTvEstimateRenewRateValue.setOnClickListener(this)
        mIvEstimateRenewRate = view.findViewById(R.id.iv_estimate_renew_rate)
        mIvEstimateRenewRate.setOnClickListener(this)
        mTvEstimateRenewDateValue = view.findViewById(R.id.tv_estimate_renew_date_value)
        mTvEstimateRenewDateValue.setOnClickListener(this)
        mIvEstimateRenewDate = view.findViewById(R.id.iv_estimate_renew_date)
        mIvEstimateRenewDate.setOnClickListener(this)
        mTvGradeLevelValue = view.findViewById(R.id.tv_grade_level_value)
        mTvGradeLevelDesc = view.findViewById(R.id.tv_grade_level_desc)
        mTvRenewRateDesc = view.findViewById(R.id.tv_renew_rate_desc)
        mIconRenewRateDesc = view.findViewById(R.id.icon_renew_rate_desc)

        mBottomSelectPopListFragment = BottomSelectPopListFragment()
        mBottomSelectPopListFragment?.setOnItemSelectListener { skuItemBean: SelectItemBean ->
            mEstimateRenewRate = skuItemBean.skuId
            mTvEstimateRenewRateValue.text = "${mEstimateRenewRate}%"
            mTvGradeLevelValue.text = getGradeLevelValue(mEstimateRenewRate)

            // This re-marks the list so that only the item just picked is checked, and the pop-up
            // shows the current choice next time it opens.
            for (bean in mEstimateRenewRateList) {
                if (bean != null) {
                    bean.setCheched(bean.skuId == mEstimateRenewRate)
                }
            }
            changeNum()
        }
        initCalendarView()
    }

    /*通过续约概率选中续约等级*/
    fun getGradeLevelValue(rate: String?): String {
        // This is a linear search of the model's estimateRenewRateList, and the first item whose
        // estimateRenewRate equals rate supplies its keeperGrade. A null rate, a missing model or
        // list, or no match gives "", while a null list entry throws through the !!.
        if (rate != null) {
            val estimateRenewRateList = renewGradeInfoModel?.estimateRenewRateList
            if (estimateRenewRateList != null) {
                for (item in estimateRenewRateList) {
                    if (rate == item!!.estimateRenewRate) {
                        return item.keeperGrade
                    }
                }
            }
        }
        return ""
    }

    fun changeNum() {
        // The count is rebuilt from zero on each call, so repeated calls never add up. Both values
        // set gives 2, only a date gives 1, and with no title model nothing is counted and setNum
        // does nothing.
        mTitleModel?.checkedNum = 0
        val rate = getEstimateRenewRate()
        val data = getEstimateRenewDate()

        if (rate != "") {
            mTitleModel?.apply { checkedNum = if (this != null) checkedNum + 1 else 0 }
        }
        if (data != "") {
            mTitleModel?.apply { checkedNum = if (this != null) checkedNum + 1 else 0 }
        }
        setNum()
    }

    private fun initCalendarView() {
        // The dialog builder is created once here and reused on every date click, where it is
        // given the current date before build.
        mCalendarDialogBuilder = CalendarDialogBuilder(mContext, 0)
            .setCalendarTitle("请选择预计续约时间")
            .setAutoClose(false)
            .setSelectDateFilter(AcceptAllDateFilter())
            .setSelectDateListeners(object : OnDateSelectListener {
                override fun onSelect(calendarModel: CalendarModel) {
                    // The chosen date replaces the stored value and the label. Unlike the first
                    // load, no daysTip is appended.
                    mEstimateRenewDate = calendarModel.toFormatString()
                    mTvEstimateRenewDateValue.text = mEstimateRenewDate
                    changeNum()
                }
            })
    }

    override fun initDatas() {
        // queryRatingInfoSuccess writes to the views, so initViews must have run before this call.
        // Nothing is loaded when fetchIntents found no model.
        renewGradeInfoModel?.let { queryRatingInfoSuccess(it) }
    }

    fun queryRatingInfoSuccess(renewGradeInfoModel: RenewGradeInfoModel) {
        // The passed model replaces the stored one, which getGradeLevelValue later reads. This
        // lets a caller refresh the screen with new data.
        this.renewGradeInfoModel = renewGradeInfoModel
        mClBody.visibility = View.VISIBLE

        val date = Date()
        // Today is formatted in the default time zone so it matches the yyyy-MM-dd date nodes.
        // The range is left unset when contractDateList is empty.
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        //可选日期范围为今天至首个合同日期节点
        if (!renewGradeInfoModel.contractDateList.isNullOrEmpty()) {
            // Only the first contract date node is read as the upper bound, and a null first entry
            // throws through the !!.
            mCalendarDialogBuilder?.setMinAndMaxDate(
                sdf.format(date),
                renewGradeInfoModel.contractDateList[0]!!.dateNode
            )
        }
        /**预计续签概率*/
        mEstimateRenewRate = renewGradeInfoModel.estimateRenewRate
        // The label is only written when a value exists, so after a refresh with an empty rate the
        // old text stays, even though the stored rate is cleared.
        if (!HousekeeperUtils.isEmpty(mEstimateRenewRate)) {
            mTvEstimateRenewRateValue.text = "${mEstimateRenewRate}%"
        }
        mEstimateRenewDate = renewGradeInfoModel.estimateRenewDate
        if (!HousekeeperUtils.isEmpty(mEstimateRenewDate)) {
            // daysTip is added for display only. mEstimateRenewDate keeps the bare date, which
            // getEstimateRenewDate returns and the calendar preselects on click.
            mTvEstimateRenewDateValue.text = mEstimateRenewDate + renewGradeInfoModel.daysTip
        }
        /**管家等级*/
        mKeeperGrade = renewGradeInfoModel.keeperGrade

        /**等级描述*/
        mTvGradeLevelValue.text = renewGradeInfoModel.keeperGrade
        mTvGradeLevelDesc.text = renewGradeInfoModel.ratingLevelDetail
        /**续签率描述*/
        mTvRenewRateDesc.text = renewGradeInfoModel.notQuotedDetail
        if (!HousekeeperUtils.isEmpty(renewGradeInfoModel.notQuotedDetail)) {
            ViewVisibilityUtils.visible(mIconRenewRateDesc)
        } else {
            ViewVisibilityUtils.gone(mIconRenewRateDesc)
        }
        // The list is cleared first so that repeated loads do not duplicate items in the shared
        // list the pop-up holds.
        mEstimateRenewRateList.clear()
        /**续约概率弹窗*/
        for (item in renewGradeInfoModel.estimateRenewRateList) {
            val itemBean = SelectItemBean()
            itemBean.setSkuName(item.estimateRenewRateDesc)
            itemBean.setSkuId(item.estimateRenewRate)
            // An item is checked when its value matches the stored rate. The test below also
            // checks it when its description equals the model's rate, so either match marks it.
            itemBean.setCheched(item.estimateRenewRate == mEstimateRenewRate)
            itemBean.setIsSelectable(item.isSelected)
            if (item.estimateRenewRateDesc == renewGradeInfoModel.getEstimateRenewRate()) {
                itemBean.setCheched(true)
            }
            mEstimateRenewRateList.add(itemBean)
        }
        // The pop-up receives the same list object that the select listener later re-marks, so
        // those updates reach it without another setProductData.
        mBottomSelectPopListFragment?.setProductData(mEstimateRenewRateList, "预计续约概率")

        val gradeTips = renewGradeInfoModel.gradeTips
        // The tip text and divider1 are shown alternately, never together.
        if (!HousekeeperUtils.isEmpty(gradeTips)) {
            ViewVisibilityUtils.visible(mTvGradeTips)
            ViewVisibilityUtils.gone(viewDivider1)
            mTvGradeTips.text = gradeTips
        } else {
            ViewVisibilityUtils.gone(mTvGradeTips)
            ViewVisibilityUtils.visible(viewDivider1)
            mTvGradeTips.text = ""
        }

        // This recount reflects the rate and date just loaded from the model.
        changeNum()
    }

    override fun onClick(v: View?) {
        // Both tracking calls run on every click, whether or not the module is editable.
        VdsAgent.onClick(this, v)
        //该模块不可填写时不响应点击
        if (mTitleModel?.isEditable == true) {
            when (v?.id) {
                R.id.tv_estimate_renew_rate_value,
                R.id.iv_estimate_renew_rate -> {
                    mBottomSelectPopListFragment?.show(childFragmentManager)
                }

                R.id.tv_estimate_renew_date_value,
                R.id.iv_estimate_renew_date -> {
                    // The calendar preselects the current date only when one is already stored.
                    mEstimateRenewDate?.let { mCalendarDialogBuilder?.setSelectDateString(it) }
                    mCalendarDialogBuilder?.build()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun getEstimateRenewRate(): String {
        // An unset rate reads as "", which changeNum treats as not filled.
        return mEstimateRenewRate ?: ""
    }

    fun setEstimateRenewRate(mEstimateRenewRateNew: String?) {
        // The setters change only the stored value. Labels, list marks and the count stay as they
        // were until changeNum or a reload runs.
        mEstimateRenewRate = mEstimateRenewRateNew
    }

    fun getEstimateRenewDate(): String {
        return mEstimateRenewDate ?: ""
    }

    fun setEstimateRenewDate(mEstimateRenewDateNew: String?) {
        mEstimateRenewDate = mEstimateRenewDateNew
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_renewal_grade
    }


    companion object {
        /**
         * The bundle keys here must match those read in fetchIntents.
         */
        fun newInstance(
            busoppNum: String,
            titlesModel: SurveyMeasureTitlesModel,
            renewGradeInfoModel: RenewGradeInfoModel
        ): RenewalGradeFragment {
            val fragment = RenewalGradeFragment()
            val bundle = Bundle()
            bundle.putString("busoppNum", busoppNum)
            bundle.putSerializable("titleModel", titlesModel)
            bundle.putSerializable("renewGradeInfoModel", renewGradeInfoModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 设置剩余数量
     * */
    private fun setNum() {
        // Nothing is reported when there is no title model or when the parent is of another type.
        // A null position is sent as 0.
        if (mTitleModel != null) {
            if (parentFragment is SurveyMeasureFragment) {
                (parentFragment as SurveyMeasureFragment).setLeftNum(
                    mTitleModel!!.allNum,
                    mTitleModel!!.checkedNum,
                    mTitleModel!!.position ?: 0
                )
            } else if (parentFragment is MeasureFragment) {
                (parentFragment as MeasureFragment).setLeftNum(
                    mTitleModel?.allNum ?: 0,
                    mTitleModel?.checkedNum ?: 0,
                    mTitleModel?.position ?: 0
                )
            }
        }
    }
}
