/*
 * Shows a funnel table for one organization over a chosen date range, above a four-column row of
 * date chips for today, this week, this month and a custom range. Picking a chip fills in the
 * chip's start and end dates and calls getTableData. getTableData posts those dates, the user
 * account and the organization fields to the gateway, then fills the table. A request counter
 * makes sure only the newest response updates the view. Clicking a table cell either opens the
 * cell's own route or opens a second page carrying the organization, the current date option, the
 * titles and the sub-organization list. Construction only pre-selects today without loading, so
 * callers set the organization with setOrgInfo and then call refreshData.
 */
package com.gallera.housekeeperhire.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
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
import com.gallera.housekeeperhire.databinding.HireViewBusoppReachStateForFirstBinding
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import com.zaldevex.router.activityrouter.ActivityRouter
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements DrillDownListener so that the inner table sends cell clicks to click(). The listener
 * is attached only after a load succeeds with rows, or after a load fails.
 */
class BusoppLouDouTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), FirstWifeTableView.DrillDownListener {

    /**
     * One date chip. startDate and endDate hold "yyyy-MM-dd" strings written by onDateChanged or
     * by the custom-range dialog. It is Serializable so the current option can go into the
     * drill-down Bundle as "DateBean".
     */
    class DateOption : Serializable {
        var dateType: String? = null
        var name: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var selected: Boolean = false
    }

    interface DateOptionListener {
        fun onDateOptionClick(option: DateOption)
    }

    class DateOptionAdapter(layoutResId: Int, val mListener: DateOptionListener) : BaseQuickAdapter<DateOption, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: DateOption) {
            holder.setText(R.id.tv, item.name)
            if (item.selected) {
                holder.setTextColorRes(R.id.tv, R.color.colorWhite)
                holder.setBackgroundResource(R.id.tv, R.drawable.hire_selector_blue_radius_2)
            } else {
                holder.setTextColorRes(R.id.tv, R.color.kop_label_content)
                holder.setBackgroundResource(R.id.tv, R.drawable.hire_selector_gray_radius_2)
            }
            // A tap clears every item's flag, marks this item and calls the listener before
            // redrawing. The redraw therefore shows any selection the listener has reset, as the
            // custom chip does.
            holder.itemView.setOnClickListener {
                for (datum in data) {
                    datum.selected = false
                }
                item.selected = true
                mListener.onDateOptionClick(item!!)
                notifyDataSetChanged()
            }
        }
    }

    class OrganizationInfo : Serializable {
        var orgCode: String? = null
        var orgName: String? = null
        var orgType: String? = null
        var bizzLine: String? = null
    }

    /** 漏斗数据接口返回数据 */
    class TableDataResponse : Serializable {
        var title: String? = null
        var tips: String? = null
        var subOrgList: List<OrganizationInfo>? = null
        /**
         * Table rows, each row a list of cells. The whole list is passed to the table view as it
         * is.
         */
        var tableData: List<MutableList<TableDataBean>>? = null
    }

    /**
     * Adds codeType and bizzLine, which click() forwards as the drill-down's orgType and bizzLine.
     */
    class TableDataBean : CommonTableModel.TableDataBean(), Serializable {
        var codeType: String? = null
        var bizzLine: String? = null
    }

    private var mBinding: HireViewBusoppReachStateForFirstBinding? = null

    private var mDateList: MutableList<DateOption>? = null
    private var mDateAdapter: DateOptionAdapter? = null
    /**
     * The option whose range was last loaded or is being loaded. refreshData, the retry after a
     * failure and the drill-down Bundle all read it.
     */
    internal var mCurrentDate: DateOption? = null
    /**
     * Raised once per request. Each callback compares its captured value with this field, so a
     * slower earlier response cannot overwrite newer data.
     */
    private var mTableRequestSeq = 0
    /**
     * Replaced only by a response that has table rows. Its subOrgList is what click() passes on.
     */
    private var mTableDataResponse: TableDataResponse? =null
    private var mOrgCode: String? = null
    private var mOrgType: String? = null
    private var mBizzLine: String? = null
    var titleList = ArrayList<String>()          // 下钻时记录当前的Title

    init {
        // Inflates without attaching to this view, binds the view, then adds it by hand so the
        // binding and the child are the same view.
        val view = LayoutInflater.from(context).inflate(R.layout.hire_view_busopp_reach_state_for_first, this, false)
        mBinding = DataBindingUtil.bind(view)
        this.addView(view)
        mBinding?.run {
            // Four columns, so the four chips sit on one row.
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            mDateAdapter = DateOptionAdapter(R.layout.hire_item_kop_date_option, object : DateOptionListener {
                override fun onDateOptionClick(option: DateOption) {
                    onDateChanged(option, true)
                }
            })
            mDateList = ArrayList()
            mDateList?.add(DateOption().apply {
                dateType = "D"
                name = "今日"
                selected = true
            })
            mDateList?.add(DateOption().apply {
                dateType = "W"
                name = "本周"
            })
            mDateList?.add(DateOption().apply {
                dateType = "M"
                name = "本月"
            })
            mDateList?.add(DateOption().apply {
                dateType = "Z"
                name = "自定义"
            })
            mDateAdapter?.setNewInstance(mDateList)
            recyclerView.adapter = mDateAdapter
            // Fills today's range and sets mCurrentDate without a request (getData is false). No
            // load happens until refreshData or a chip tap.
            onDateChanged(mDateList!![0], false)
        }
    }

    /**
     * Finds the chip with the same dateType, copies the given dates onto it and makes that list
     * instance current. It does not load data. If no dateType matches, every chip is deselected
     * and mCurrentDate keeps its old value.
     */
    fun setDefaultSelectDate(date: DateOption) {
        mDateList?.forEach {
            if (date.dateType == it.dateType) {
                it.selected = true
                it.startDate = date.startDate
                it.endDate = date.endDate
                mCurrentDate = it
            } else {
                it.selected = false
            }
        }
        mDateAdapter?.notifyDataSetChanged()
    }

    /** 设置当前组织信息 */
    fun setOrgInfo(orgCode: String?, orgType: String?, bizzLine: String?) {
        this.mOrgCode = orgCode
        this.mOrgType = orgType
        this.mBizzLine = bizzLine
    }

    /**
     * Works out the range for the fixed chips and makes the chip current, loading only when
     * getData is true. The custom chip does not change mCurrentDate here; it opens the dialog
     * instead.
     */
    private fun onDateChanged(date: DateOption, getData: Boolean) {
        when (date.dateType) {
            "D" -> {
                mCurrentDate = date
                val calendar = Calendar.getInstance()
                // Today's chip has equal start and end dates.
                date.startDate = convertTime(calendar.timeInMillis)
                date.endDate = convertTime(calendar.timeInMillis)
                if (getData) {
                    getTableData(date)
                }
            }
            "W" -> {
                mCurrentDate = date
                val calendar1 = Calendar.getInstance()
                calendar1.firstDayOfWeek = Calendar.MONDAY
                // With Monday as the first day of the week, setting DAY_OF_WEEK moves within the
                // current week. On a Wednesday, for example, the start becomes two days earlier.
                calendar1[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                date.startDate = convertTime(calendar1.timeInMillis)

                val calendar2 = Calendar.getInstance()
                calendar2.firstDayOfWeek = Calendar.MONDAY
                // Sunday is the last day of a Monday-first week, so on a Wednesday the end becomes
                // four days later.
                calendar2[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                date.endDate = convertTime(calendar2.timeInMillis)

                if (getData) {
                    getTableData(date)
                }
            }
            "M" -> {
                mCurrentDate = date
                val ca: Calendar = Calendar.getInstance()
                ca[Calendar.DAY_OF_MONTH] = ca.getActualMinimum(Calendar.DAY_OF_MONTH)
                date.startDate = convertTime(ca.timeInMillis)
                val ca1: Calendar = Calendar.getInstance()
                // Both calendars hold the current month, so the end is that month's last day, for
                // example the 30th in a 30-day month.
                ca1[Calendar.DAY_OF_MONTH] = ca.getActualMaximum(Calendar.DAY_OF_MONTH)
                date.endDate = convertTime(ca1.timeInMillis)
                if (getData) {
                    getTableData(date)
                }
            }
            "Z" -> {
                // Puts the highlight back on the current chip. The custom chip then shows as
                // selected only after a range is confirmed.
                mDateList?.forEach { it.selected = it === mCurrentDate }
                showDateSelectDialog(date)
            }
        }
    }

    /**
     * Only the first opening of the custom dialog seeds today as its range. Later openings show
     * the range last stored on the option.
     */
    private var isFirst = true

    private fun convertTime(timeMills: Long): String? {
        return DateUtils.convertTime("yyyy-MM-dd", timeMills)
    }

    /** 刷新接口 */
    fun refreshData() {
        mCurrentDate?.run {
            getTableData(this)
        }
    }

    private fun showDateSelectDialog(date: DateOption) {
        val calendarStart = Calendar.getInstance()
        // The dialog allows dates from one year back to one year ahead of today.
        calendarStart.add(Calendar.YEAR, -1)
        val calendarEnd = Calendar.getInstance()
        calendarEnd.add(Calendar.YEAR, 1)
        val today: Calendar = Calendar.getInstance()
        val fromTime = DateUtils.convertTime("yyyy-MM-dd", calendarStart.timeInMillis)
        val endTime = DateUtils.convertTime("yyyy-MM-dd", calendarEnd.timeInMillis)
        val today1 = DateUtils.convertTime("yyyy-MM-dd", today.timeInMillis)

        if (isFirst) {
            date.startDate = today1
            date.endDate = today1
            isFirst = false
        }

        val builder = CalendarDialogBuilder(context, 1)
                .setCalendarTitle("选择日期")
        builder.setMinAndMaxDate(fromTime, endTime)
                .setRangeDateString(date.startDate, date.endDate)
                .setAutoClose(false)
                .setRangeDateListeners(object : OnDateRangeSelectListener {
                    // Data loads only when a range is confirmed. Closing the dialog keeps the
                    // previous mCurrentDate, and its chip stays selected.
                    override fun onSelectRange(start: CalendarModel, end: CalendarModel) {
                        date.startDate = convertTime(start.timeInMillis)
                        date.endDate = convertTime(end.timeInMillis)
                        mCurrentDate = date
                        mDateList?.forEach { it.selected = it === date }
                        mDateAdapter?.notifyDataSetChanged()
                        getTableData(date)
                    }
                }).build()
    }

    /**
     * Requests the funnel data for the given option's range. The organization fields are whatever
     * setOrgInfo last stored, and null if it was never called.
     */
    internal fun getTableData(date: DateOption) {
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        params["dateType"] = date.dateType
        params["startDate"] = date.startDate
        params["endDate"] = date.endDate
        params["orgCode"] = mOrgCode
        params["orgType"] = mOrgType
        params["bizzLine"] = mBizzLine

        // The loading view starts for every request. Each callback ends it with success or
        // failure.
        mBinding?.loadingView?.startLoading()
        val requestSeq = ++mTableRequestSeq
        GateWayService.requestGateWayService(
                context,
                ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/report/funnelDistingOrg",
                params,
                object : LocalCallback<TableDataResponse>() {
                    override fun onResult(response: TableDataResponse?) {
                        super.onResult(response)
                        // Loading is marked finished before the stale check, so a superseded
                        // response still clears the spinner.
                        mBinding?.loadingView?.loadingSuccess()
                        if (requestSeq != mTableRequestSeq) return

                        // Shows the range as "yyyy/MM/dd-yyyy/MM/dd", with slashes replacing
                        // dashes inside each date and a dash between the two dates.
                        val dateTime = date.startDate?.replace("-", "/") + "-" + date.endDate?.replace("-", "/")
                        mBinding?.firstTextView?.setText(dateTime)
                        mBinding?.firstTextView?.visibility = VISIBLE

                        if (response != null) {
                            // Empty or missing rows are still passed to the table, but the stored
                            // response and the listener keep their earlier state.
                            if (response.tableData?.isNotEmpty() == true) {
                                mTableDataResponse = response
                                mBinding?.tableView?.setDrillDownClickListener(this@BusoppLouDouTableView)
                            }
                            mBinding?.tableView?.setTableData(response.tableData)
                        }
                    }

                    override fun onFailure(errorMessage: String?) {
                        super.onFailure(errorMessage)

                        // The retry reloads mCurrentDate, which may differ from the option this
                        // request was made for.
                        mBinding?.tableView?.setDrillDownClickListener(this@BusoppLouDouTableView)
                        mBinding?.loadingView?.loadingFail {
                            mCurrentDate?.run {
                                getTableData(this)
                            }
                        }
                    }
                }
        )
    }

    /**
     * 设置当前表格整体标题
     */
    fun setTopTitle(title: String) {
        mBinding?.secondTextView?.setText(title)
    }

    /**
     * 添加当前头部信息
     */
    fun addTitleListData(title: ArrayList<String>) {
        // Appends to the existing titles and never clears them.
        this.titleList.addAll(title)
    }

    /**
     * Handles a cell click. A cell route wins; otherwise the organization and date context goes to
     * the second page.
     */
    override fun click(bean: CommonTableModel.TableDataBean?) {
        if (bean == null) {
            return
        }

        // Beans that are not this subclass are ignored, since the drill-down needs codeType and
        // bizzLine.
        if (bean !is TableDataBean) {
            return
        }
        val tableDataBean = bean as? TableDataBean
        // A non-empty jumpRoute is opened directly, and nothing is tracked.
        if (!TextUtils.isEmpty(tableDataBean?.jumpRoute)) {
            ActivityRouter.open(context, tableDataBean?.jumpRoute)
            return
        }

        val bundle = Bundle()
        bundle.putString("orgCode", tableDataBean?.code)
        bundle.putString("orgName", tableDataBean?.text)
        bundle.putString("orgType", tableDataBean?.codeType)
        bundle.putString("bizzLine", tableDataBean?.bizzLine)

        bundle.putSerializable("DateBean", mCurrentDate)

        /** 传递上一级标题与当前点击的标题 */
        val titleList = ArrayList<String?>()
        // Forwards at most two titles: the last recorded title, if there is one, followed by the
        // clicked cell's text.
        if (this.titleList.size != 0) {
            titleList.add(this.titleList[this.titleList.size - 1])
        }
        titleList.add(tableDataBean?.text)

        bundle.putSerializable("titleList", titleList)

        val item = OrganizationListWrapper().apply {
            // Comes from the last response that had rows, so it can be null if no load has
            // succeeded yet.
            subOrgList = mTableDataResponse?.subOrgList
        }
        bundle.putSerializable("OrganizationListWrapper", item)

        ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/BusOppConvertSecondPageActivity", bundle)
        // The click event is tracked only after the second page is opened, with the job code and
        // account.
        val jsonObject = org.json.JSONObject()
        jsonObject.put("job_code", UserPreferences.jobCode)
        jsonObject.put("keeper_id", UserPreferences.getUser_account())
        TrackManager.trackEvent("sjzhldfzzqkzzbutton", jsonObject)
    }

    /**
     * 组装数据的下钻Model，记录跳转的组织等信息
     */
    class OrganizationListWrapper : Serializable {
        var subOrgList: List<OrganizationInfo>? = null
    }

}
