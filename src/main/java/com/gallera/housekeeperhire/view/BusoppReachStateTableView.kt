/*
 * Shows four date chips (today, this week, this month, custom) above a two-level title table, and
 * loads the table from a gateway report endpoint for the chosen range. A chip click goes through
 * onDateChanged, and a confirmed custom range goes through the dialog listener. Both fill the
 * option's yyyy-MM-dd start and end, store it as mCurrentDate and call getTableData, whose
 * response fills the table and attaches drill-down. mCurrentDate is shared state read by
 * refreshData, the failure retry and the drill-down bundle. Construction only computes today's
 * range, so a host must call refreshData or getTableData before any data appears.
 */
package com.gallera.housekeeperhire.view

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
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.secondtable.DoubleTitleTableView
import com.gallera.commonlib.ui.secondtable.cell.SecondTableData
import com.gallera.commonlib.utils.DateUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireViewBusoppReachStateBinding
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as its own drill-down listener, but the table only gets it once a request succeeds with
 * rows or fails, so cells do nothing before that.
 */
class BusoppReachStateTableView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
        DoubleTitleTableView.OnDrillDownClickListener {
    override fun click(cell: SecondTableData.TableCell<out SecondTableData.TableCell<*>>?) {
        cell?.let {
            // The table is only filled from TableDataResponse, whose cells are TableDataBean, so
            // the cast matches cells this view supplied.
            var tableDataBean = cell as TableDataBean
            // A cell carrying its own route wins: it is opened as-is and neither the org bundle
            // nor the tracking below happens.
            if (!TextUtils.isEmpty(tableDataBean.jumpRoute)) {
                ActivityRouter.open(context, tableDataBean.jumpRoute)
                return
            }
            // Otherwise the second page receives the cell's org code, name, type and business line
            // plus the current date option, so it opens on the same range.
            var args = Bundle()
            args.putString("orgCode", tableDataBean.code)
            args.putString("orgName", tableDataBean.text)
            args.putString("orgType", tableDataBean.codeType)
            args.putString("bizzLine", tableDataBean.bizzLine)
            args.putSerializable("DateBean", mCurrentDate)
            // The sub-org list comes from the last response that had table rows; the wrapper turns
            // the list into a single Serializable extra.
            var organizationListWrapper = OrganizationListWrapper()
            organizationListWrapper.subOrgList = mTableDataResponse?.subOrgList
            args.putSerializable("OrganizationListWrapper", organizationListWrapper)
            ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/BusOppConvertSecondPageActivity", args)
            // Tracking fires only on this path, after the second page has been opened.
            var json = JSONObject()
            json.put("job_code", UserPreferences.jobCode)
            json.put("keeper_id", UserPreferences.getUser_account())
            TrackManager.trackEvent("sjzhldfzzqkzzbutton", json)
        }
    }

    private var mBinding: com.gallera.housekeeperhire.databinding.HireViewBusoppReachStateBinding? = null
    /**
     * The four chip options are built once in init, and the adapter is given this same list, so
     * flipping selected on an element and notifying redraws the chips.
     */
    private var mDateList: MutableList<DateOption>? = null
    private var mDateAdapter: DateOptionAdapter? = null
     /**
      * Selects the option whose dateType equals date's, copies date's start and end into it and
      * makes it current, deselecting every other option. It never requests data, and if no type
      * matches, nothing is selected and mCurrentDate is kept.
      */
     fun setDefaultSelectDate(date: DateOption) {

        mDateList?.let {
            it.forEach {
                if (date.dateType.equals(it.dateType)){
                    it.selected=true
                    it.startDate=date.startDate
                    it.endDate=date.endDate
                    mCurrentDate=it
                }else{
                    it.selected=false
                }
            }

        }
        mDateAdapter?.notifyDataSetChanged()
    }


    /**
     * The option whose range was last applied; a custom option only becomes current after a range
     * is confirmed in the dialog.
     */
    private var mCurrentDate: DateOption? = null
    /**
     * Incremented by every getTableData call so that late responses can be recognised as stale.
     */
    private var mTableRequestSeq = 0
    /**
     * Last response whose table had rows; it is kept when a later response is empty.
     */
    private var mTableDataResponse: TableDataResponse? = null
    private var mOrgCode: String? = null
    private var mOrgType: String? = null
    private var mBizzLine: String? = null
    fun setOrgInfo(orgCode: String?, orgType: String?, bizzLine: String?) {
        mOrgCode = orgCode
        mOrgType = orgType
        mBizzLine = bizzLine
    }

    interface DateOptionListener {
        fun onDateOptionClick(dateOption: DateOption)
    }

    /**
     * Draws each option as a grid chip and makes the tapped one the only selected item.
     */
    class DateOptionAdapter : BaseQuickAdapter<DateOption, BaseViewHolder> {
        constructor(layoutResId: Int, listener: DateOptionListener) : super(layoutResId) {
            mListener = listener
        }

        val mListener: DateOptionListener

        override fun convert(holder: BaseViewHolder, item: DateOption) {
            holder.setText(R.id.date_item_textView, item.name)
            if (item.selected) {
                holder.setTextColorRes(R.id.date_item_textView, R.color.white)
                holder.setBackgroundResource(R.id.date_item_textView, R.drawable.rect_red_round9)
            } else {
                holder.setTextColorRes(R.id.date_item_textView, R.color.color_333333)
                holder.setBackgroundResource(R.id.date_item_textView, R.drawable.rect_gray_round4)

            }
            // The listener runs before notifyDataSetChanged, so a listener that changes selection
            // again has the final say on what is highlighted; the custom option uses this to reset
            // the selection to mCurrentDate.
            holder.itemView.setOnClickListener {
                for (dateOption in data) {
                    dateOption.selected = false
                }
                item.selected=true
                mListener.onDateOptionClick(item)
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Secondary constructors fill in defaults down to the four-argument primary, with style attr
     * and style res both 0.
     */
    constructor(context: Context) : this(context = context, attrs = null)

    constructor(context: Context, attrs: AttributeSet?) : this(context = context, attrs = attrs, defStyleAttr = 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context = context,
            attrs = attrs, defStyleAttr = defStyleAttr, defStyleRes = 0)

    // Only the first opening of the custom range dialog starts on today's date
    private var isFirst=false

    /**
     * Builds the layout and the chips; the today option starts selected and gets today's range
     * without a request.
     */
    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.hire_view_busopp_reach_state, this, false)
        mBinding = DataBindingUtil.bind(layout)
        addView(layout)
        mBinding?.let {
            // Four columns put the four options on one row.
            mBinding!!.rvDate.layoutManager = GridLayoutManager(context, 4)
            mDateAdapter = DateOptionAdapter(R.layout.hire_item_busopp_reach_state_date, object : DateOptionListener {
                override fun onDateOptionClick(dateOption: DateOption) {
                    onDateChanged(dateOption, true)
                }
            })
            mDateList = ArrayList()
            var dateOption = DateOption()
            dateOption.dateType = "D"
            dateOption.name = "今日"
            dateOption.selected = true
            mDateList!!.add(dateOption)
            val todayOption = dateOption
            dateOption = DateOption()
            dateOption.dateType = "W"
            dateOption.name = "本周"
            mDateList!!.add(dateOption)
            dateOption = DateOption()
            dateOption.dateType = "M"
            dateOption.name = "本月"
            mDateList!!.add(dateOption)
            dateOption = DateOption()
            dateOption.dateType = "Z"
            dateOption.name = "自定义"
            mDateList!!.add(dateOption)
            mDateAdapter?.setNewInstance(mDateList)
            mBinding!!.rvDate.adapter = mDateAdapter
            // Passing false means only the range is computed here; loading is left to the host.
            onDateChanged(todayOption, false)
        }
        // Set after onDateChanged so the flag is still true when the custom dialog first opens.
        isFirst=true
    }

    /**
     * For the preset types it sets mCurrentDate and the option's range, then requests only when
     * requestData is true. The custom type instead opens the dialog and leaves mCurrentDate
     * unchanged.
     */
    private fun onDateChanged(dateOption: DateOption, requestData: Boolean) {

        when (dateOption.dateType) {
            "D" -> {
                mCurrentDate = dateOption
                // Start and end are both today, giving a single-day range.
                var calendar = Calendar.getInstance()
                dateOption.startDate = convertTime(calendar.timeInMillis)
                dateOption.endDate = convertTime(calendar.timeInMillis)

                if (requestData){
                    getTableData(dateOption)
                }
            }
            "W" -> {
                mCurrentDate = dateOption
                val calendar = Calendar.getInstance()
                // With Monday as the first day of the week, setting MONDAY gives this week's
                // Monday and SUNDAY gives the Sunday that ends it; on a Wednesday the range runs
                // from two days back to four days ahead.
                calendar.firstDayOfWeek = Calendar.MONDAY

                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                dateOption.startDate = convertTime(calendar.timeInMillis)
                val calendar2 = Calendar.getInstance()
                calendar2.firstDayOfWeek = Calendar.MONDAY

                calendar2.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                dateOption.endDate = convertTime(calendar2.timeInMillis)

                if (requestData){
                    getTableData(dateOption)
                }
            }
            "M" -> {
                mCurrentDate = dateOption
                val calendar = Calendar.getInstance()
                // Start is the month's first day; the end takes the current month's maximum from
                // calendar (e.g. 30 for a 30-day month) and applies it to a fresh today-based
                // calendar2.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
                dateOption.startDate = convertTime(calendar.timeInMillis)
                val calendar2 = Calendar.getInstance()
                calendar2.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                dateOption.endDate = convertTime(calendar2.timeInMillis)
                if (requestData){
                    getTableData(dateOption)
                }
            }
            "Z" -> {
                // Undoes the adapter's highlight of the custom chip, so only the already applied
                // option stays selected until a range is confirmed.
                mDateList?.forEach { it.selected = it === mCurrentDate }
                showDateSelectDialog(dateOption)
            }
        }

    }

    /**
     * Formats a millisecond time as yyyy-MM-dd through DateUtils; the result is nullable and
     * stored as-is.
     */
    private fun convertTime(timeMillis: Long): String? {
        return DateUtils.convertTime("yyyy-MM-dd", timeMillis)
    }


    /**
     * Opens a range calendar limited to one year before and one year after today, preset with the
     * option's stored range.
     */
    private fun showDateSelectDialog(dateOption: DateOption) {
        val minCalendar = Calendar.getInstance()
        minCalendar.add(Calendar.YEAR, -1)
        val maxCalendar = Calendar.getInstance()
        maxCalendar.add(Calendar.YEAR, 1)
        val nowCalendar = Calendar.getInstance()
        val minString = DateUtils.convertTime("yyyy-MM-dd", minCalendar.timeInMillis)
        val maxString = DateUtils.convertTime("yyyy-MM-dd", maxCalendar.timeInMillis)
        val nowString = DateUtils.convertTime("yyyy-MM-dd", nowCalendar.timeInMillis)
         // On the first opening the preset is today to today, overwriting any range copied in by
         // setDefaultSelectDate; later openings show the last confirmed range.
         if (isFirst){
             dateOption.startDate=nowString
             dateOption.endDate=nowString
             isFirst=false
         }
        val builder = CalendarDialogBuilder(context, 1)
                .setCalendarTitle("选择日期")
        builder.setMinAndMaxDate(minString, maxString).setRangeDateString(dateOption.startDate, dateOption.endDate)
                .setAutoClose(false)
                .setRangeDateListeners(object : OnDateRangeSelectListener {
                    override fun onSelectRange(startDate: CalendarModel, endDate: CalendarModel) {
                        // A confirmed range becomes current, makes this chip the only selected one
                        // and reloads the table.
                        dateOption.startDate = convertTime(startDate!!.timeInMillis)
                        dateOption.endDate = convertTime(endDate!!.timeInMillis)
                        mCurrentDate = dateOption
                        mDateList?.forEach { it.selected = it === dateOption }
                        mDateAdapter?.notifyDataSetChanged()
                        getTableData(dateOption)
                    }
                }).build()

    }




    /**
     * Reloads the table for the current option; after init mCurrentDate is only null if binding
     * failed, and then nothing happens.
     */
    fun refreshData() {
        mCurrentDate?.let {
            getTableData(it)
        }

    }

    /**
     * Posts keeperId, dateType and the option's start and end to the report endpoint, showing the
     * loading view until the callback returns.
     */
    fun getTableData(dateOption: DateOption) {
        var jsonObject = com.alibaba.fastjson.JSONObject()
        jsonObject.put("keeperId", UserPreferences.getUser_account())
        jsonObject.put("dateType", dateOption.dateType)
        jsonObject.put("startDate", dateOption.startDate)
        jsonObject.put("endDate", dateOption.endDate)
        mBinding?.loadingView?.startLoading()
        // Capturing the sequence lets the callback detect a newer request: tapping week then month
        // quickly yields 1 and 2, and a late reply for 1 is dropped.
        val requestSeq = ++mTableRequestSeq
        GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/report/keeperBusAchieved",
                jsonObject, object : LocalCallback<TableDataResponse>() {
            override fun onResult(data: TableDataResponse?) {
                super.onResult(data)
                // The loading view is settled before the staleness check, so a stale reply still
                // ends the loading state.
                mBinding?.loadingView?.loadingSuccess()
                if (requestSeq != mTableRequestSeq) return
                // The header shows the requested option's range with slashes, in the form
                // yyyy/MM/dd-yyyy/MM/dd, not a range taken from the response.
                mBinding?.firstTextView?.text = "${dateOption.startDate?.replace("-", "/")}-${dateOption.endDate?.replace("-", "/")}"
                mBinding?.firstTextView?.visibility = View.VISIBLE
                data?.let {
                    // Only a table with rows replaces the stored response and attaches drill-down;
                    // an empty or null table is still passed on to the table view.
                    if (!data.tableData.isNullOrEmpty()) {
                        mTableDataResponse = it
                        mBinding?.doubleTitleTable?.setDrillDownClickListener(this@BusoppReachStateTableView)
                    }
                    mBinding?.doubleTitleTable?.setTableData(it.tableData)
                }


            }

            override fun onFailure(msg: String?) {
                super.onFailure(msg)
                // On failure, drill-down is attached so any earlier table stays clickable; the
                // retry re-requests mCurrentDate, and failures are not checked against the
                // sequence.
                mBinding?.doubleTitleTable?.setDrillDownClickListener(this@BusoppReachStateTableView)
                mBinding?.loadingView?.loadingFail({
                    mCurrentDate?.let {
                        getTableData(it)
                    }
                })
            }
        })


    }

    /**
     * Sets the second header text, independent of any request.
     */
    public fun setTopTitle(title:String){
        mBinding?.secondTextView?.text = title

    }


    /**
     * Gateway response: tableData is a list of rows of cells, and subOrgList is forwarded on
     * drill-down.
     */
    internal class TableDataResponse : Serializable {
        var tableData: MutableList<MutableList<SecondTableData.TableCell<TableDataBean>>>? = null
        var title: String? = null
        var tips: String? = null
        var subOrgList: MutableList<OrganizationInfo>? = null

    }

    /**
     * Table cell extended with org type and business line; the code, text and jumpRoute read in
     * click are inherited from TableCell.
     */
    class TableDataBean : SecondTableData.TableCell<TableDataBean>(), Serializable {
        var codeType: String? = null
        var bizzLine: String? = null
    }

    /**
     * One chip and its yyyy-MM-dd range; Serializable so it can travel in the drill-down Bundle.
     */
    class DateOption : Serializable {
        var dateType: String? = null
        var name: String? = null
        var selected = false
        var startDate: String? = null
        var endDate: String? = null

    }

    class OrganizationInfo : Serializable {
        var orgCode: String? = null
        var orgName: String? = null
        var orgType: String? = null
        var bizzLine: String? = null
    }

    /**
     * Lets the sub-org list go into a Bundle as one Serializable value.
     */
    class OrganizationListWrapper : Serializable {
        var subOrgList: List<OrganizationInfo>? = null
    }

}
