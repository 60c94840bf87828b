/*
 * Shows a follow-up management table for renewal business opportunities, filtered by a follow-up
 * date option and an optional range of contract expiry months. fetchIntents may store a drill-down
 * query in mDefaultQuery; initViews binds the layout and builds the date options, applying that
 * query's values over the defaults. Every filter change funnels through queryFollowManage, which
 * builds the JSON request from the shared fields and hands it to the presenter.
 * queryFollowManageSuccess fills the table, and a row tap opens a child screen with a new
 * drill-down query built from the request parameters.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager.followupmanage

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.utils.DateUtils
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireFragmentRenewBusoppFollowUpManageBinding
import com.gallera.housekeeperhire.model.renewterminate.QueryFollowUpManageTableInfo
import com.gallera.housekeeperhire.model.renewterminate.RenewFollowUpManageModel
import com.gallera.housekeeperhire.renewterminate.adapter.RenewDateOptionAdapter
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import com.zaldevex.commonlib.utils.DateFormatUtil
import com.zaldevex.router.activityrouter.ActivityRouter
import java.util.Calendar

/**
 * 续约商机-跟进管理
 */
public class RenewBusOppFollowUpManageFragment : GodFragment<FollowUpManagePresenter>(), FollowUpManageContract.FollowUpManageView {

    /**
     * Stays null until initViews binds the root view, and stays null if that view is null, so
     * every UI access goes through safe calls.
     */
    private var mBinding: HireFragmentRenewBusoppFollowUpManageBinding? = null

    /**
     * Created on the first tap of the info icon and reused on later taps.
     */
    private var mRenewTerminateRuleDialog: com.gallera.housekeeperhire.renewterminate.widget.RenewTipsDialog? = null
    /**
     * Along with mOrgType and mOrgCode, this is sent in the request only when non-empty, and it is
     * only ever filled from a drill-down query.
     */
    var mBizzLine: String? = null
    /**
     * Contract expiry bounds as "yyyy-MM-dd" strings; a null or empty value drops that bound from
     * the request.
     */
    private var mEndContractTime: String? = null
    private var mStartContractTime: String? = null
    var mOrgType: String? = null
    var mOrgCode: String? = null
    /**
     * The date option currently used for the followType and follow date parameters; it starts as
     * the "today" option.
     */
    private var mSelectFollowDate: com.gallera.housekeeperhire.model.renewterminate.RenewDateOption? = null
    /**
     * Built lazily by showExplainDialog, or ahead of time in initFollowUpDateOption when a
     * drill-down query carries contract dates, so the preset months are what the user first sees.
     */
    private var mSelectMonthRangeDialog: com.gallera.housekeeperhire.view.dialog.MonthRangeSelectDialog? = null
    /**
     * Non-null only when this screen was opened by drilling down, which switches queryType to 1
     * and seeds the filters.
     */
    var mDefaultQuery: com.gallera.housekeeperhire.model.renewterminate.QueryFollowUpManageTableInfo? = null
    private var mDateOptionAdapter: com.gallera.housekeeperhire.renewterminate.adapter.RenewDateOptionAdapter? =
            null


    /**
     * 初始化presenter
     */
    override fun getPresenter(): FollowUpManagePresenter {
        return FollowUpManagePresenter(this)
    }

    /**
     * Reads the drill-down query under the same key the second newInstance and the drill-down
     * click write; any other value type is ignored.
     */
    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        if (bundle != null) {
            var serializableExtra = bundle.getSerializable("QueryFollowUpManageTableInfo")
            if (serializableExtra is com.gallera.housekeeperhire.model.renewterminate.QueryFollowUpManageTableInfo) {
                //下钻跳转过来
                mDefaultQuery = serializableExtra
            }
        }
    }

    /**
     * 句柄以及UI初始化
     */
    override fun initViews(rootView: View?) {
        super.initViews(rootView)
        // The date options must be built after binding, because initFollowUpDateOption does
        // nothing while mBinding is null.
        mBinding = rootView?.run { DataBindingUtil.bind<HireFragmentRenewBusoppFollowUpManageBinding>(this) }
        initFollowUpDateOption()
    }

    /**
     * Opens the contract-expiry month picker, limited to one month back and one year ahead of now.
     */
    fun showExplainDialog() {
        // Reuses an existing dialog, including one preset from a drill-down query, so the new
        // dialog is built only when there is none yet.
        if (mSelectMonthRangeDialog == null) {
            var startMonth = Calendar.getInstance()
            startMonth.add(Calendar.MONTH, -1)
            var endMonth = Calendar.getInstance()
            endMonth.add(Calendar.YEAR, 1)
            mSelectMonthRangeDialog =
                    com.gallera.housekeeperhire.view.dialog.MonthRangeSelectDialog(
                            startMonth,
                            endMonth,
                            true,
                            object :
                                    com.gallera.housekeeperhire.view.dialog.MonthRangeSelectDialog.MonthRangeSelectListener {
                                // Widens the chosen months to whole months; for example, picking
                                // March to May gives a start on March 1 and an end on the last day
                                // of May.
                                override fun onMonthRangeSelect(
                                    selectStartMonth: Calendar,
                                    selectEndMonth: Calendar,
                                ) {
                                    selectStartMonth.set(
                                        Calendar.DATE,
                                        selectStartMonth.getActualMinimum(Calendar.DATE)
                                    )
                                    selectEndMonth.set(
                                        Calendar.DATE,
                                        selectEndMonth.getActualMaximum(Calendar.DATE)
                                    )
                                    // The stored strings feed the request and the label is set
                                    // from the same calendars, so the two stay consistent.
                                    mStartContractTime = com.zaldevex.commonlib.utils.DateFormatUtil.long2String(
                                        selectStartMonth.timeInMillis, "yyyy-MM-dd"
                                    )
                                    mEndContractTime = com.zaldevex.commonlib.utils.DateFormatUtil.long2String(
                                        selectEndMonth.timeInMillis, "yyyy-MM-dd"
                                    )
                                    setContractTimeText(selectStartMonth, selectEndMonth)

                                    queryFollowManage(true)
                                }

                                // Clearing both bounds to empty makes queryFollowManage leave the
                                // contract dates out of the request.
                                override fun onReset() {
                                    mStartContractTime = ""
                                    mEndContractTime = ""
                                    mBinding?.zoTextViewOne?.setText("合同到期时间")
                                    queryFollowManage(true)
                                }
                            })
            // With no preset, both picker ends start on the current month.
            mSelectMonthRangeDialog?.setDefaultSelectMonth(Calendar.getInstance(), Calendar.getInstance())
        }
        mSelectMonthRangeDialog?.show(childFragmentManager, "MonthRangeSelectDialog")
    }

    /**
     * Builds the four follow-up date options in a four-column grid, then applies any drill-down
     * query over the defaults.
     */
    fun initFollowUpDateOption() {
        mBinding?.let { bindingInner ->
            bindingInner.rvFollowUpDate.layoutManager = GridLayoutManager(context, 4)
            var dateOptionListener = object :
                    com.gallera.housekeeperhire.renewterminate.widget.RenewDateOptionListener {
                override fun onDateOptionClick(dateOption: com.gallera.housekeeperhire.model.renewterminate.RenewDateOption) {
                    // Code "3" is the custom range; it opens the calendar and only queries after a
                    // range is chosen.
                    if (dateOption.code == "3") {
                        showDateSelectDialog(dateOption)
                    } else {
                        //触发查询
                        mSelectFollowDate = dateOption
                        queryFollowManage(true)
                    }
                }
            }
            mDateOptionAdapter = RenewDateOptionAdapter(
                    R.layout.hire_item_renew_date_option,
                    dateOptionListener
            )
            bindingInner.rvFollowUpDate.adapter = mDateOptionAdapter
            var options: MutableList<com.gallera.housekeeperhire.model.renewterminate.RenewDateOption> =
                    mutableListOf()
            // Today is both the start and end, so the default request covers a single day.
            var todayOption =
                    com.gallera.housekeeperhire.model.renewterminate.RenewDateOption()
            todayOption.name = "今日跟进"
            todayOption.code = "0"
            todayOption.isSelected = true
            var todayCalendar = Calendar.getInstance()
            todayOption.startTime = convertTime(todayCalendar.timeInMillis)
            todayOption.endTime = convertTime(todayCalendar.timeInMillis)
            options.add(todayOption)
            mSelectFollowDate = todayOption

            var weekOption =
                    com.gallera.housekeeperhire.model.renewterminate.RenewDateOption()
            weekOption.name = "本周跟进"
            weekOption.code = "1"
            weekOption.isSelected = false
            var calendar = Calendar.getInstance()
            // The week is counted from Monday, and setting the day of week to Monday gives this
            // week's Monday as the start.
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            weekOption.startTime = convertTime(calendar.timeInMillis)
            weekOption.endTime = convertTime(todayCalendar.timeInMillis)
            options.add(weekOption)

            var monthOption =
                    com.gallera.housekeeperhire.model.renewterminate.RenewDateOption()
            monthOption.name = "本月跟进"
            monthOption.code = "2"
            monthOption.isSelected = false
            // Moves a fresh calendar to the first day of the current month; on the 15th the range
            // runs from the 1st to the 15th.
            calendar = Calendar.getInstance()
            calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE))
            monthOption.startTime = convertTime(calendar.timeInMillis)
            monthOption.endTime = convertTime(todayCalendar.timeInMillis)
            options.add(monthOption)

            // The custom option has no start or end until the user picks a range, which makes
            // showDateSelectDialog default to today.
            var dateRangeOption =
                    com.gallera.housekeeperhire.model.renewterminate.RenewDateOption()
            dateRangeOption.name = "自定义"
            dateRangeOption.code = "3"
            dateRangeOption.isSelected = false
            options.add(dateRangeOption)

            mDateOptionAdapter?.setNewInstance(options)

            // A tap anywhere on the root layout opens the contract-expiry month picker.
            bindingInner.rootConstraintLayout.setOnClickListener {
                showExplainDialog()
            }

            // Only non-empty values from the drill-down query replace the defaults.
            mDefaultQuery?.let { paramInner ->
                if (!HousekeeperUtils.isEmpty(paramInner.orgCode)) {
                    mOrgCode = paramInner.orgCode
                }

                if (!HousekeeperUtils.isEmpty(paramInner.orgType)) {
                    mOrgType = paramInner.orgType
                }

                if (!HousekeeperUtils.isEmpty(paramInner.bizzLine)) {
                    mBizzLine = paramInner.bizzLine
                }

                // Selects the option whose code matches followType and copies the query's follow
                // dates into it, replacing the computed ones; all other options are deselected.
                if (!HousekeeperUtils.isEmpty(paramInner.followType)) {
                    options.forEach {
                        if (it.code == paramInner.followType) {
                            it.isSelected = true
                            it.startTime = paramInner.followStartDate
                            it.endTime = paramInner.followEndDate
                            mSelectFollowDate = it
                        } else {
                            it.isSelected = false
                        }
                    }
                    mDateOptionAdapter?.notifyDataSetChanged()
                }

                // Both contract dates are needed; with only one, the contract filter stays empty.
                if (!HousekeeperUtils.isEmpty(paramInner.agentStartDate) && !HousekeeperUtils.isEmpty(
                                paramInner.agentEndDate
                        )
                ) {
                    mStartContractTime = paramInner.agentStartDate
                    mEndContractTime = paramInner.agentEndDate
                    val startTimeMills =
                            DateFormatUtil.string2Long(mStartContractTime, "yyyy-MM-dd")
                    val endTimeMills = DateFormatUtil.string2Long(mEndContractTime, "yyyy-MM-dd")


                    var defaultStartMonth = Calendar.getInstance().apply {
                        timeInMillis = startTimeMills
                    }
                    var defaultEndMonth = Calendar.getInstance().apply {
                        timeInMillis = endTimeMills
                    }
                    setContractTimeText(defaultStartMonth, defaultEndMonth)
                    var startMonth = Calendar.getInstance()
                    startMonth.add(Calendar.MONTH, -1)
                    var endMonth = Calendar.getInstance()
                    endMonth.add(Calendar.YEAR, 1)
                    // Rebuilt here, not in showExplainDialog, so the picker opens preset to the
                    // drill-down months; its callbacks behave like those in showExplainDialog.
                    mSelectMonthRangeDialog =
                            com.gallera.housekeeperhire.view.dialog.MonthRangeSelectDialog(
                                    startMonth,
                                    endMonth,
                                    true,
                                    object :
                                            com.gallera.housekeeperhire.view.dialog.MonthRangeSelectDialog.MonthRangeSelectListener {
                                        override fun onMonthRangeSelect(
                                            selectStartMonth: Calendar,
                                            selectEndMonth: Calendar,
                                        ) {
                                            selectStartMonth.set(
                                                Calendar.DATE,
                                                selectStartMonth.getActualMinimum(Calendar.DATE)
                                            )
                                            selectEndMonth.set(
                                                Calendar.DATE,
                                                selectEndMonth.getActualMaximum(Calendar.DATE)
                                            )
                                            mStartContractTime =
                                                    com.zaldevex.commonlib.utils.DateFormatUtil.long2String(
                                                            selectStartMonth.timeInMillis,
                                                            "yyyy-MM-dd"
                                                    )
                                            mEndContractTime =
                                                    com.zaldevex.commonlib.utils.DateFormatUtil.long2String(
                                                            selectEndMonth.timeInMillis,
                                                            "yyyy-MM-dd"
                                                    )
                                            setContractTimeText(selectStartMonth, selectEndMonth)
                                            queryFollowManage(true)
                                        }

                                        override fun onReset() {
                                            mStartContractTime = ""
                                            mEndContractTime = ""
                                            mBinding?.zoTextViewOne?.setText("合同到期时间")
                                            queryFollowManage(true)
                                        }
                                    })
                    mSelectMonthRangeDialog?.setDefaultSelectMonth(
                            defaultStartMonth,
                            defaultEndMonth
                    )
                }
            }

        }
    }

    /**
     * Formats the label as year/month-year/month, adding 1 because Calendar months count from 0; a
     * month field of 2 shows as 3.
     */
    private fun setContractTimeText(startMonth: Calendar, endMonth: Calendar) {
        val startStr =
                startMonth[Calendar.YEAR].toString() + "/" + (startMonth[Calendar.MONTH] + 1).toString()
        val endStr =
                endMonth[Calendar.YEAR].toString() + "/" + (endMonth[Calendar.MONTH] + 1).toString()

        //合同到期时间
        mBinding?.apply {
            zoTextViewOne?.text = "$startStr-$endStr"
        }
    }

    private fun convertTime(timeMills: Long): String {
        return DateUtils.convertTime("yyyy-MM-dd", timeMills)
    }

    override fun initDatas() {
        super.initDatas()
        queryFollowManage(false)
    }

    /**
     * Opens a range calendar limited to the last two months up to today, starting on the option's
     * stored range or on today when either end is empty.
     */
    private fun showDateSelectDialog(option: com.gallera.housekeeperhire.model.renewterminate.RenewDateOption) {
        var startDate = Calendar.getInstance()
        startDate.add(Calendar.MONTH, -2)
        var endDate = Calendar.getInstance()
        var initMinDate = DateFormatUtil.getNowDate()
        var initMaxDate = DateFormatUtil.getNowDate()
        if (!HousekeeperUtils.isEmpty(option.startTime) && !HousekeeperUtils.isEmpty(option.endTime)) {
            initMinDate = option.startTime
            initMaxDate = option.endTime
        }
        CalendarDialogBuilder(context!!, 1).setCalendarTitle("选择日期")
                .setRangeDateString(initMinDate, initMaxDate)
                .setMinAndMaxDate(startDate.timeInMillis, endDate.timeInMillis)
                .setAutoClose(false)
                .setRangeDateListeners(object : OnDateRangeSelectListener {
                    // Writes the picked range back into the option, so reopening the custom option
                    // shows the last choice.
                    override fun onSelectRange(startDate: CalendarModel, endDate: CalendarModel) {
                        option.startTime = convertTime(startDate.timeInMillis)
                        option.endTime = convertTime(endDate.timeInMillis)
                        mSelectFollowDate = option
                        queryFollowManage(true)
                    }
                })
                .build()
    }

    /**
     * Builds the request from the current filters, refreshes the follow-date label, and passes
     * loading through to the presenter.
     */
    fun queryFollowManage(loading: Boolean) {
        var params = JSONObject()
        params.put("keeperId", UserPreferences.getUser_account())
        if (!HousekeeperUtils.isEmpty(mStartContractTime)) {
            params.put("agentStartDate", mStartContractTime)
        }
        if (!HousekeeperUtils.isEmpty(mEndContractTime)) {
            params.put("agentEndDate", mEndContractTime)
        }

        // followType, followStartDate and followEndDate come from the selected option, so they
        // stay in step with the label.
        mSelectFollowDate?.let { params.put("followType", it.code) }
        mSelectFollowDate?.let { params.put("followStartDate", it.startTime) }
        mSelectFollowDate?.let { params.put("followEndDate", it.endTime) }

        mSelectFollowDate?.let {
            // Shows the dates with slashes in place of hyphens, so "yyyy-MM-dd" appears as
            // "yyyy/MM/dd".
            var followDateStr = "跟进时间：${it.startTime.replace("-", "/")}-${
                it.endTime.replace(
                        "-",
                        "/"
                )
            }"
            mBinding?.zoTextViewTwo?.text = followDateStr
        }
        if (!HousekeeperUtils.isEmpty(mOrgCode)) {
            params.put("orgCode", mOrgCode)
        }
        if (!HousekeeperUtils.isEmpty(mOrgType)) {
            params.put("orgType", mOrgType)
        }

        if (!HousekeeperUtils.isEmpty(mBizzLine)) {
            params.put("bizzLine", mBizzLine)
        }

        // The drill-down query decides queryType, so drilled screens always send 1 even after
        // their filters change.
        if (mDefaultQuery == null) {
            //queryType：0 常规查询，1 下钻查询
            params.put("queryType", 0)
        } else {
            params.put("queryType", 1)
        }

        mPresenter.queryFollowManage(params, loading)
    }

    /**
     * params are read back on drill-down so that a child screen inherits the filters behind the
     * rows being shown; a null result leaves the screen unchanged.
     */
    override fun queryFollowManageSuccess(
        result: com.gallera.housekeeperhire.model.renewterminate.RenewFollowUpManageModel?,
        params: JSONObject,
    ) {
        result?.let { resultInner ->
            mBinding?.apply {
                var updateTimeStr = "更新时间：${resultInner.updateTime}"
                zoTextViewFour?.setText(updateTimeStr)
                // The info icon is shown only when the result includes a data description, and
                // tapping it shows that description in the tips dialog.
                if (resultInner.targetDescInfo != null) {
                    imageViewTwo?.visibility = View.VISIBLE
                    imageViewTwo?.setOnClickListener {
                        if (mRenewTerminateRuleDialog == null) {
                            mRenewTerminateRuleDialog =
                                    com.gallera.housekeeperhire.renewterminate.widget.RenewTipsDialog(
                                            context
                                    )
                        }
                        // The dialog is shown before its title and content are set, and the
                        // content is set again on every tap from this result.
                        mRenewTerminateRuleDialog?.show()
                        mRenewTerminateRuleDialog?.setTitle("数据说明")
                        resultInner.targetDescInfo?.let { mRenewTerminateRuleDialog?.setData(it.targetItemDescList) }
                        mRenewTerminateRuleDialog?.setSubTitleAndContent(
                                resultInner.targetDescInfo!!.targetTitle,
                                resultInner.targetDescInfo!!.targetSmallDesc
                        )
                    }
                } else {
                    imageViewTwo?.visibility = View.GONE
                }

                resultInner.tableData?.let {
                    wifeTableView?.setTableData(it)
                    wifeTableView?.setDrillDownClickListener(object :
                            com.gallera.housekeeperhire.renewterminate.widget.HireFirstWifeTableView.DrillDownListener {
                        override fun click(item: CommonTableModel.TableDataBean?) {
                            // Builds the child screen's query from this screen's request, so the
                            // expiry range and follow dates carry over unchanged.
                            var queryParams =
                                    com.gallera.housekeeperhire.model.renewterminate.QueryFollowUpManageTableInfo()
                            queryParams.agentStartDate = params.getString("agentStartDate")
                            queryParams.agentEndDate = params.getString("agentEndDate")

                            queryParams.followType = params.getString("followType")
                            queryParams.followStartDate = params.getString("followStartDate")
                            queryParams.followEndDate = params.getString("followEndDate")

                            queryParams.followEndDate = params.getString("followEndDate")

                            // The tapped row's code becomes the child's org code; its org type and
                            // business line are set only for TableItemBean rows.
                            queryParams.orgCode = item?.code

                            if (item is RenewFollowUpManageModel.TableItemBean) {
                                queryParams.orgType = item.codeType
                                queryParams.bizzLine = item.bizzLine
                            }

                            // orgText grows by one entry per drill level: the parent's list plus
                            // the tapped row's text.
                            queryParams.orgText = mutableListOf()
                            if (mDefaultQuery != null && mDefaultQuery?.orgText != null) {
                                queryParams.orgText.addAll(mDefaultQuery?.orgText!!)
                            }
                            queryParams.orgText.add(item?.text)

                            var bundle = Bundle()
                            // Uses the key fetchIntents reads, so the child screen starts in
                            // drill-down mode.
                            bundle.putSerializable("QueryFollowUpManageTableInfo", queryParams)
                            ActivityRouter.open(
                                    context, "zaldevexCustomer://zrUserModule/RenewBusOppFollowUpManageChildActivity", bundle
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.hire_fragment_renew_busopp_follow_up_manage
    }


    companion object {
        fun newInstance(): RenewBusOppFollowUpManageFragment {
            return RenewBusOppFollowUpManageFragment()
        }

        /**
         * Places the query in the arguments under the key fetchIntents looks up, giving a fragment
         * that starts in drill-down mode.
         */
        fun newInstance(query: QueryFollowUpManageTableInfo): RenewBusOppFollowUpManageFragment {
            val fragment = RenewBusOppFollowUpManageFragment()
            val bundle = Bundle()
            bundle.putSerializable("QueryFollowUpManageTableInfo", query)
            fragment.arguments = bundle
            return fragment
        }
    }
}
