/*
 * Shows an organization breakdown table for a chosen date range: the view inflates its layout,
 * builds four date chips (day, week, month, custom) and fetches table rows from a gateway endpoint
 * for the selected range and organization. Chip clicks go from DateOptionAdapter to onDateChanged,
 * which computes yyyy-MM-dd start and end strings and calls getTableData. Custom ranges go through
 * a calendar dialog first. mCurrentDate holds the active range and is reused by refreshData, the
 * failure retry and drill-down navigation. setOrgInfo should be called before any request, because
 * getTableData reads the stored organization fields.
 */
package com.gallera.housekeeperhire.view.old

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.widget.FirstWifeTableView
import com.gallera.commonlib.utils.DateUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireViewBusoppOrganizationTableBinding
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import com.zaldevex.router.activityrouter.ActivityRouter

import java.io.Serializable
import java.util.Calendar

import org.json.JSONObject

/**
 * 商机转化详情-组织架构
 */
class BusoppOrganizationTableViewOld : FrameLayout, FirstWifeTableView.DrillDownListener {
    /**
     * Null when binding the inflated layout fails; every later use goes through safe calls.
     */
    var mBinding: HireViewBusoppOrganizationTableBinding? = null
    /**
     * Last response whose table was non-empty; click reads its subOrgList when opening the second
     * page.
     */
    var mTableDataResponse: TableDataResponse? = null
    private var mOrgCode: String? = null
    private var mOrgType: String? = null
    private var mBizzLine: String? = null
    /**
     * Active range; it changes only for day, week or month chips, a confirmed custom range, or
     * setDefaultSelectDate.
     */
    var mCurrentDate: DateOption? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    /**
     * Other constructors delegate here. Property initializers, including the null ones declared
     * below, run before this body, so the adapter and list assigned here keep their values.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        val view = LayoutInflater.from(context).inflate(R.layout.hire_view_busopp_organization_table, this, false)
        mBinding = DataBindingUtil.bind(view)
        addView(view)

        // With no binding the chips are never built, so mDateAdapter and mDateList stay null and
        // later chip calls do nothing.
        if (mBinding == null) {
            return
        }

        mBinding?.apply {
            // Four columns put the four chips in one row.
            rvDate.layoutManager = GridLayoutManager(context, 4)
            mDateAdapter = DateOptionAdapter(R.layout.hire_adapter_date_option, object : DateOptionListener {
                override fun onDateOptionClick(dateOption: DateOption) {
                    onDateChanged(dateOption, true)
                }
            })
            mDateList = ArrayList()
            val today = DateOption()
            today.dateType = "D"
            today.name = "今日"
            today.selected = true
            mDateList?.add(today)

            val thisWeek = DateOption()
            thisWeek.dateType = "W"
            thisWeek.name = "本周"
            mDateList?.add(thisWeek)

            val thisMonth = DateOption()
            thisMonth.dateType = "M"
            thisMonth.name = "本月"
            mDateList?.add(thisMonth)

            val customer = DateOption()
            customer.dateType = "Z"
            customer.name = "自定义"
            mDateList?.add(customer)

            mDateAdapter?.setNewInstance(mDateList as MutableList<DateOption>)
            rvDate.adapter = mDateAdapter

            // Fills today's dates and sets mCurrentDate without a request; data loads only after
            // refreshData or a chip click.
            onDateChanged(today, false)
        }

    }

    private var mDateAdapter: DateOptionAdapter? = null
    private var mDateList: MutableList<DateOption>? = null

    /**
     * Matches the chip by dateType and copies the caller's start and end onto it. No request is
     * sent. If nothing matches, every chip is deselected and mCurrentDate keeps its old value.
     */
    fun setDefaultSelectDate(dateOption: DateOption) {
        mDateList?.forEach {
            if (dateOption.dateType == it.dateType) {
                it.selected = true
                it.startDate = dateOption.startDate
                it.endDate = dateOption.endDate
                mCurrentDate = it
            } else {
                it.selected = false
            }
        }
        mDateAdapter?.notifyDataSetChanged()
    }

    /**
     * Only stored here; the values are sent on the next getTableData call.
     */
    fun setOrgInfo(orgCode: String?, orgType: String?, bizzLine: String?) {
        mOrgCode = orgCode
        mOrgType = orgType
        mBizzLine = bizzLine
    }

    /**
     * needRequest is false only for the initial call from the constructor. The custom type ignores
     * it and always opens the dialog.
     */
    private fun onDateChanged(dateOption: DateOption, needRequest: Boolean) {
        when (dateOption.dateType) {
            "D" -> {
                mCurrentDate = dateOption
                // 今日
                val calendar = Calendar.getInstance()
                dateOption.startDate = convertTime(calendar.timeInMillis)
                dateOption.endDate = convertTime(calendar.timeInMillis)
                if (needRequest) {
                    getTableData(dateOption)
                }
            }
            "M" -> {
                mCurrentDate = dateOption
                // 本月
                val firstDayCalendar = Calendar.getInstance()
                // Moves to day 1 of the current month while keeping today's time of day.
                firstDayCalendar[Calendar.DATE] = firstDayCalendar.getActualMinimum(Calendar.DATE)
                dateOption.startDate = convertTime(firstDayCalendar.timeInMillis)

                val lastDay = Calendar.getInstance()
                // Uses the month length from the first-day calendar, so a 30-day month yields day
                // 1 to day 30.
                lastDay[Calendar.DAY_OF_MONTH] = firstDayCalendar.getActualMaximum(Calendar.DATE)
                dateOption.endDate = convertTime(lastDay.timeInMillis)
                if (needRequest) {
                    getTableData(dateOption)
                }
            }
            "W" -> {
                mCurrentDate = dateOption
                // 本周
                val mondayCalendar = Calendar.getInstance()
                // Monday is set as the first day so that setting SUNDAY below lands on the end of
                // this week, not the start. For example, on a Wednesday the range runs from the
                // Monday two days back to the Sunday four days ahead.
                mondayCalendar.firstDayOfWeek = Calendar.MONDAY
                mondayCalendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                dateOption.startDate = convertTime(mondayCalendar.timeInMillis)

                val sundayCalendar = Calendar.getInstance()
                sundayCalendar.firstDayOfWeek = Calendar.MONDAY
                sundayCalendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                dateOption.endDate = convertTime(sundayCalendar.timeInMillis)
                if (needRequest) {
                    getTableData(dateOption)
                }
            }
            "Z" -> {
                // mCurrentDate is not touched here; it changes only when a range is confirmed in
                // the dialog.
                showDateSelectDialog(dateOption)
            }
        }
    }

    private fun convertTime(timeMills: Long): String {
        return DateUtils.convertTime("yyyy-MM-dd", timeMills)
    }

    /**
     * Re-runs the request for the active range. It does nothing until a date has been set.
     */
    fun refreshData() {
        mCurrentDate?.let {
            getTableData(it)
        }
    }

    /**
     * 自定义时间选择
     */
    private fun showDateSelectDialog(dateOption: DateOption) {
        // Limits selection to one year before through one year after today, with today preset as
        // both start and end.
        val minStartCalendar = Calendar.getInstance()
        minStartCalendar.add(Calendar.YEAR, -1)
        val maxEndCalendar = Calendar.getInstance()
        maxEndCalendar.add(Calendar.YEAR, 1)
        val nowCalendar = Calendar.getInstance()
        val minDateStr = DateUtils.convertTime("yyyy-MM-dd", minStartCalendar.timeInMillis)
        val maxEndStr = DateUtils.convertTime("yyyy-MM-dd", maxEndCalendar.timeInMillis)
        val nowStr = DateUtils.convertTime("yyyy-MM-dd", nowCalendar.timeInMillis)
        val dialogBuilder = CalendarDialogBuilder(context, 1)
                .setCalendarTitle("选择日期")
        dialogBuilder.setMinAndMaxDate(minDateStr, maxEndStr)
                .setRangeDateString(nowStr, nowStr)
                .setAutoClose(false)
                .setRangeDateListeners(object : OnDateRangeSelectListener {
                    // The chosen range is written onto the custom option, which becomes current
                    // and is fetched right away.
                    override fun onSelectRange(start: CalendarModel, end: CalendarModel) {
                        dateOption.startDate = convertTime(start.timeInMillis)
                        dateOption.endDate = convertTime(end.timeInMillis)
                        mCurrentDate = dateOption
                        getTableData(dateOption)
                    }

                }).build()
    }

    /**
     * Handles drill-down taps on table cells. Only cells parsed as this file's TableDataBean are
     * handled. A non-empty jumpRoute opens that route and returns early, skipping the tracking
     * event.
     */
    override fun click(innerData: CommonTableModel.TableDataBean?) {
        if (innerData != null && innerData is TableDataBean) {
            if (!TextUtils.isEmpty(innerData.jumpRoute)) {
                ActivityRouter.open(context, innerData.jumpRoute)
                return
            }
            val bundle = Bundle()
            bundle.putString("orgCode", innerData.code)
            bundle.putString("orgName", innerData.text)
            bundle.putString("orgType", innerData.codeType)
            bundle.putString("bizzLine", innerData.bizzLine)
            // The active range goes with the cell's organization fields so the next page can start
            // from the same dates.
            bundle.putSerializable("DateBean", mCurrentDate)

            // The sub-organization list is wrapped in a Serializable class so it can go into the
            // Bundle; the list comes from the most recent non-empty response.
            val wrapper = OrganizationListWrapper()
            wrapper.subOrgList = mTableDataResponse?.subOrgList
            bundle.putSerializable("OrganizationListWrapper", wrapper)
            ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/BusOppConvertSecondPageActivity", bundle)
            // Tracking fires only after the default second-page route is opened.
            val props = JSONObject()
            props.put("job_code", UserPreferences.jobCode)
            props.put("keeper_id", UserPreferences.getUser_account())
            TrackManager.trackEvent("sjzhldfzzqkzzbutton", props)
        }
    }

    /**
     * Sends user, range and organization parameters, and shows loading until the callback arrives.
     * The callback uses the dateOption passed to this call, not whatever mCurrentDate holds by
     * then.
     */
    internal fun getTableData(dateOption: DateOption) {
        val param = com.alibaba.fastjson.JSONObject()
        param["keeperId"] = UserPreferences.getUser_account()
        param["dateType"] = dateOption.dateType
        param["startDate"] = dateOption.startDate
        param["endDate"] = dateOption.endDate
        param["orgCode"] = mOrgCode
        param["orgType"] = mOrgType
        param["bizzLine"] = mBizzLine
        mBinding?.loadingView?.startLoading()
        GateWayService.requestGateWayService(this.context,
                ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/report/funnelDistingOrg",
                param,
                object : LocalCallback<TableDataResponse>() {
                    override fun onResult(data: TableDataResponse?) {
                        super.onResult(data)
                        mBinding?.loadingView?.loadingSuccess()
                        // Turns both yyyy-MM-dd strings into yyyy/MM/dd and joins them with a
                        // hyphen. The label updates even when the response has no table.
                        val timeRage = "${dateOption.startDate?.replace("-", "/")}-${dateOption.endDate?.replace("-", "/")}"
                        mBinding?.firstTextView?.text = timeRage
                        mBinding?.firstTextView?.visibility = View.VISIBLE

                        // A null or empty table returns before anything is stored, so the table
                        // and mTableDataResponse keep the previous results.
                        if (data != null && data.tableData != null) {
                            val tableData = data.tableData
                            if (tableData == null || tableData.isEmpty()) {
                                return
                            }
                            mTableDataResponse = data
                            mBinding?.tableView?.setTableData(tableData)
                            // Re-registered on every successful load so that cell taps reach
                            // click.
                            mBinding?.tableView?.setDrillDownClickListener(this@BusoppOrganizationTableViewOld)
                        }
                    }

                    override fun onFailure(error: String?) {
                        super.onFailure(error)
                        // The retry uses mCurrentDate, which may be a different range than the
                        // request that failed.
                        mBinding?.loadingView?.loadingFail(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                mCurrentDate?.let {
                                    getTableData(it)
                                }
                            }
                        })
                    }
                })
    }

    /**
     * Serializable so its nested lists can travel in Bundles; tableData holds rows of cells.
     */
    class TableDataResponse : Serializable {
        var title: String? = null
        var tips: String? = null
        var tableData: List<List<TableDataBean>>? = null
        var subOrgList: List<OrganizationInfo>? = null
    }

    class OrganizationInfo : Serializable {
        var orgCode: String? = null
        var orgName: String? = null
        var orgType: String? = null
        var bizzLine: String? = null
    }

    class OrganizationListWrapper : Serializable {
        var subOrgList: List<OrganizationInfo>? = null
    }

    /**
     * Adds organization type and business line to the shared cell model; click reads both for
     * navigation.
     */
    class TableDataBean : CommonTableModel.TableDataBean() {
        var codeType: String? = null
        var bizzLine: String? = null
    }

    /**
     * Serializable because it is passed in the Bundle as DateBean. dateType is one of D, W, M or
     * Z, as handled in onDateChanged.
     */
    class DateOption : Serializable {
        var name: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var selected: Boolean = false
        var dateType: String? = null
    }

    /**
     * Renders each chip and keeps a single selection across them.
     */
    class DateOptionAdapter(resId: Int, listener: DateOptionListener) : BaseQuickAdapter<DateOption, BaseViewHolder>(resId) {

        val mListener = listener
        override fun convert(holder: BaseViewHolder, item: DateOption) {
            holder.setText(R.id.tv_date_option, item.name)
            // A selected chip gets white text on the blue background; the others get grey text on
            // white.
            if (item.selected) {
                holder.setTextColorRes(R.id.tv_date_option, R.color.white)
                holder.setBackgroundResource(R.id.tv_date_option, R.drawable.hire_bg_blue_rect)
            } else {
                holder.setTextColorRes(R.id.tv_date_option, R.color.color_666)
                holder.setBackgroundResource(R.id.tv_date_option, R.drawable.hire_bg_white_rect)
            }
            holder.itemView.setOnClickListener {
                // Clears every chip, selects this one and notifies the listener before redrawing.
                // The custom chip therefore shows as selected even before a range is confirmed.
                data.forEach { it.selected = false }
                item.selected = true
                mListener.onDateOptionClick(item)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Carries chip taps from the adapter back to the view's onDateChanged.
     */
    interface DateOptionListener {
        fun onDateOptionClick(dateOption: DateOption);
    }

}
