/*
 * Shows an organization report table for a chosen date range and opens a drill-down page when a
 * row is tapped. A four-option date bar (today, this week, this month, custom) drives
 * `onDateChanged`, which works out the start and end dates and, when asked to, calls
 * `getTableData`. That method posts the dates and the organization fields from `setOrgInfo` to the
 * gateway and shows the reply in the table view. The last good reply is cached so `click` can pass
 * its sub-organization list on. `mCurrentDate` is the shared state that refreshes, retries and
 * drill-downs read.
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
 * The view registers itself as the table's drill-down listener only after a non-empty table has
 * loaded, so `click` is reached only from rows that are on screen.
 */
class BusoppOrganizationTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), FirstWifeTableView.DrillDownListener {
    private var mBinding: HireViewBusoppOrganizationTableBinding? = null
    private var mDateList: MutableList<DateOption>? = null
    private var mDateAdapter: DateOptionAdapter? = null
    private var mCurrentDate: DateOption? = null
    /**
     * Counter raised by each `getTableData` call; a reply is applied only if no newer request has
     * started since.
     */
    private var mTableRequestSeq = 0
    /**
     * Read when each request is built, so `setOrgInfo` must run before `refreshData` for the
     * values to be sent.
     */
    private var mOrgCode: String? = null
    private var mOrgType: String? = null
    private var mBizzLine : String?=null

    //表单数据缓存
    private var mTableDataResponse : TableDataResponse ?= null

    init {
        //设置初始化日期
        var initDate= DateOption()
        initDate.dateType = "D"
        initDate.name = "今日"
        initDate.selected = true


        // The layout is inflated without attaching, then bound and added by hand, so `mBinding` is
        // set before the date bar is configured below.
        val contentView = LayoutInflater.from(context).inflate(R.layout.hire_view_busopp_organization_table, this, false)
        mBinding = DataBindingUtil.bind(contentView)
        this.addView(contentView)
        //时间选择控件
        mBinding?.let {
            // Four columns so the four date options fit on one row.
            it.rvDate.layoutManager = GridLayoutManager(context, 4)

            mDateAdapter = DateOptionAdapter(R.layout.hire_item_date_option, object : OnDateOptionClickListener {
                override fun onDateOptionClick(option: DateOption) {
                    onDateChanged(option,true)
                }
            })
            mDateList = arrayListOf()
            mDateList?.add(initDate)

            var weekDate = DateOption()
            weekDate.dateType = "W"
            weekDate.name = "本周"
            mDateList?.add(weekDate)

            var monthDate = DateOption()
            monthDate.dateType = "M"
            monthDate.name = "本月"
            mDateList?.add(monthDate)

            //自定义时间
            var periodDate = DateOption()
            periodDate.dateType = "Z"
            periodDate.name = "自定义"
            mDateList?.add(periodDate)

            // The adapter is given the same list instance that `setDefaultSelectDate` and
            // `onDateChanged` change in place, so their edits show after a notify.
            mDateAdapter?.setNewInstance(mDateList)

            it.rvDate.adapter = mDateAdapter
            //默认监听第一个option
            onDateChanged(initDate,false)
        }
    }

    /**
     * Matches by `dateType` only and copies the given range onto the matching option, which
     * becomes current; every other option is deselected. No data is requested here, and an unknown
     * type leaves nothing selected and `mCurrentDate` unchanged.
     */
    fun setDefaultSelectDate(date: DateOption){
        mDateList?.let {
            for (option in it){
                if (date.dateType.equals(option.dateType)){
                    option.selected = true
                    option.startDate = date.startDate
                    option.endDate = date.endDate
                    mCurrentDate = option
                }else{
                    option.selected = false
                }
            }
        }
        mDateAdapter?.notifyDataSetChanged()
    }
    fun setOrgInfo(orgCode: String?, orgType: String?,bizzLine : String?) {
        mOrgCode = orgCode
        mOrgType = orgType
        mBizzLine = bizzLine
    }

    /**
     * 时间选择切换
     */
    private fun onDateChanged(date: DateOption,requestData : Boolean) {
        // For "D", "W" and "M" the option becomes current and gets its range at once. "Z" only
        // opens the picker, and `mCurrentDate` stays on the previous option until a range is
        // chosen.
        when (date.dateType) {
            "D" -> {
                //天天
                mCurrentDate = date
                var today = Calendar.getInstance()
                date.startDate = convertTime(today.timeInMillis)
                date.endDate = convertTime(today.timeInMillis)

                if (requestData){
                    getTableData(date)
                }
            }
            "W" -> {
                //周类型
                mCurrentDate = date
                var mondayDate = Calendar.getInstance()
                // Setting Monday as the first day makes both `set` calls resolve inside a
                // Monday-to-Sunday week. On a Wednesday, the start is the Monday two days earlier
                // and the end is the Sunday four days later.
                mondayDate.firstDayOfWeek = Calendar.MONDAY
                mondayDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                date.startDate = convertTime(mondayDate.timeInMillis)
                var sundayDate = Calendar.getInstance()
                sundayDate.firstDayOfWeek = Calendar.MONDAY
                sundayDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                date.endDate = convertTime(sundayDate.timeInMillis)

                if (requestData){
                    getTableData(date)
                }
            }
            "M" -> {
                //月类型
                mCurrentDate = date
                var month = Calendar.getInstance()
                // The actual minimum is day 1, and the end takes the actual maximum of the same
                // month. In a 30-day month this gives the 1st to the 30th.
                month.set(Calendar.DAY_OF_MONTH, month.getActualMinimum(Calendar.DAY_OF_MONTH))
                date.startDate = convertTime(month.timeInMillis)
                val monthEnd = Calendar.getInstance()
                monthEnd.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH))
                date.endDate = convertTime(monthEnd.timeInMillis)

                if (requestData){
                    getTableData(date)
                }
            }
            "Z" -> {
                //时间段类型
                mDateList?.forEach { it.selected = it === mCurrentDate }
                showDateSelectDialog(date)
            }
        }
    }

    /**
     * Formats a millisecond time as a `yyyy-MM-dd` string, the format sent as `startDate` and
     * `endDate`.
     */
    private fun convertTime(timeMills: Long): String? {
        val format = "yyyy-MM-dd"
        return DateUtils.convertTime(format, timeMills)
    }

    /**
     * Does nothing if no option is current. After `init` the current option is "今日", so the first
     * call loads today's data.
     */
    fun refreshData(){
        mCurrentDate?.let {
            getTableData(it)
        }
    }

    private fun showDateSelectDialog(date: DateOption) {
        // The picker is limited to one year before and one year after today, and it opens with
        // today as both ends of the range.
        val oneYearAgoCal = Calendar.getInstance()
        oneYearAgoCal.add(Calendar.YEAR, -1)
        val oneYearAfterCal = Calendar.getInstance()
        oneYearAfterCal.add(Calendar.YEAR, 1)
        var startDate = DateUtils.convertTime("yyyy-MM-dd", oneYearAgoCal.timeInMillis)
        var endDate = DateUtils.convertTime("yyyy-MM-dd", oneYearAfterCal.timeInMillis)

        val defaultDate = Calendar.getInstance()
        //日期选择弹框显示的默认日期,默认使用当前日期
        val defaultDateStr = DateUtils.convertTime("yyyy-MM-dd", defaultDate.timeInMillis)

        CalendarDialogBuilder(context, 1)
                .setCalendarTitle("选择日期")
                .setMinAndMaxDate(startDate, endDate)
                .setRangeDateString(defaultDateStr, defaultDateStr)
                .setAutoClose(false)
                .setRangeDateListeners(object : OnDateRangeSelectListener {
                    // The chosen range is written onto the "Z" option itself, which then becomes
                    // current and the only selected option before the request is made.
                    override fun onSelectRange(start: CalendarModel, end: CalendarModel) {
                        date.startDate = convertTime(start.timeInMillis)
                        date.endDate = convertTime(end.timeInMillis)
                        mCurrentDate = date
                        mDateList?.forEach { it.selected = it === date }
                        mDateAdapter?.notifyDataSetChanged()

                        getTableData(date)
                    }
                })
                .build()
    }

    /**
     * 点击事件（下钻和主动跳转两种处理
     */
    override fun click(bean: CommonTableModel.TableDataBean?) {
        // Only this view's `TableDataBean` subclass is handled; other row types are ignored. A
        // non-empty `jumpRoute` takes priority over drill-down.
        if (bean is TableDataBean){
            if (!TextUtils.isEmpty(bean.jumpRoute)){
                ActivityRouter.open(context, bean.jumpRoute)
            }else{
                val bundle = Bundle()
                bundle.putString("orgCode",bean.code)
                bundle.putString("orgName",bean.text)
                bundle.putString("orgType", bean.codeType)
                bundle.putString("bizzLine",bean.bizzLine)
                // The current `DateOption` and the sub-organization list from the last cached
                // reply go to the second page, so it opens on the same range.
                bundle.putSerializable("DateBean", mCurrentDate)
                var wrapper = OrganizationListWrapper()
                wrapper.subOrgList = mTableDataResponse?.subOrgList
                bundle.putSerializable("OrganizationListWrapper", wrapper)
                ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/BusOppConvertSecondPageActivity", bundle)

                //埋点
                val jsonObject = JSONObject()
                jsonObject.put("job_code", UserPreferences.jobCode)
                jsonObject.put("keeper_id", UserPreferences.getUser_account())
                TrackManager.trackEvent("sjzhldfzzqkzzbutton", jsonObject)
            }
        }
    }

    internal fun getTableData(date: BusoppOrganizationTableView.DateOption){
        var params = com.alibaba.fastjson.JSONObject()
        params[ "keeperId"] =UserPreferences.getUser_account()
        params["dateType"] =date.dateType
        params["startDate"] =date.startDate
        params["endDate"] =date.endDate
        params["orgCode"] =mOrgCode
        params["orgType"] =mOrgType
        params["bizzLine"] =mBizzLine
        mBinding?.loadingView?.startLoading()
        // Example: tapping "本周" and then "本月" quickly gives sequence numbers 1 and 2. When reply 1
        // arrives, the counter is 2, so that reply is dropped.
        val requestSeq = ++mTableRequestSeq
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl +"yz-radar/proprietor-zo-restful/report/funnelDistingOrg",params, object : LocalCallback<TableDataResponse?>() {
            override fun onResult(response: TableDataResponse?) {
                super.onResult(response)
                mBinding?.loadingView?.loadingSuccess()
                if (requestSeq != mTableRequestSeq) return
                // Dashes become slashes so the single hyphen in `yyyy/MM/dd-yyyy/MM/dd` separates
                // the two dates.
                mBinding?.firstTextView?.setText(date.startDate?.replace("-", "/")+"-"+date.endDate?.replace("-", "/"))
                mBinding?.firstTextView?.visibility = View.VISIBLE
                // A null or empty table leaves the table on screen and the cached reply as they
                // were.
                if (response?.tableData != null && !response.tableData.isNullOrEmpty()) {
                    mTableDataResponse = response
                    mBinding?.tableView?.setTableData(response.tableData)
                    mBinding?.tableView?.setDrillDownClickListener(this@BusoppOrganizationTableView)
                }
            }

            override fun onFailure(str: String?) {
                super.onFailure(str)
                mBinding?.loadingView?.loadingFail(OnClickListener {
                    // The retry uses `mCurrentDate` at the time of the tap, not the `date` this
                    // request was made with.
                    mCurrentDate?.let { it1 -> getTableData(it1) }
                })
            }
        })
    }

    /**
     * 日期选择输入适配器
     */
    class DateOptionAdapter(layoutResId: Int, val mListener: OnDateOptionClickListener) : BaseQuickAdapter<DateOption, BaseViewHolder>(layoutResId) {
        /**
         * Binds the label and the blue or white selected style. Each tap clears every flag,
         * selects the tapped item and calls the listener before redrawing, so changes the listener
         * makes to the flags are what appear.
         */
        override fun convert(holder: BaseViewHolder, item: DateOption) {
            holder.setText(R.id.tv_date_option, item.name)

            if (item.selected) {
                holder.setTextColorRes(R.id.tv_date_option, R.color.hire_3F8DFF)
                holder.setBackgroundResource(R.id.tv_date_option, R.drawable.hire_date_blue_bg)
            } else {
                holder.setTextColorRes(R.id.tv_date_option, R.color.hire_33)
                holder.setBackgroundResource(R.id.tv_date_option, R.drawable.hire_date_white_bg)
            }
            //这是每个item的监听
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    for (option in data) {
                        option.selected = false
                    }
                    item.selected = true
                    mListener.onDateOptionClick(item)
                    notifyDataSetChanged()
                }
            })
        }
    }

    interface OnDateOptionClickListener {
        fun onDateOptionClick(option: DateOption)
    }

    /**
     * 下钻渠道对象列表
     */
    class OrganizationListWrapper : Serializable{
        /**
         * Filled from `TableDataResponse.subOrgList` and passed through a Bundle, which is why it
         * and its items are `Serializable`.
         */
        var subOrgList : List<OrganizationInfo> ?= null
    }
    /**
     * 下钻渠道对象
     */
    class OrganizationInfo : Serializable{
        var orgCode : String ?= null
        var orgName : String ?= null
        var orgType : String ?= null
        var bizzLine : String ?= null
    }

    /**
     * 表单数据
     */
    class TableDataResponse : Serializable {
        var title: String? = null
        var tips: String? = null
        /**
         * Rows of cells handed straight to the table view; each cell may be null.
         */
        var tableData: List<List<TableDataBean?>?>? = null
        var subOrgList :List<OrganizationInfo> ?= null
    }
    //select
    //D：今日
    //W：本周
    //M：本月
    //Z：自定义
    class DateOption : Serializable {
        /**
         * Label shown in the date bar.
         */
        var name: String? = null
        var dateType: String? = null
        /**
         * `yyyy-MM-dd` string set by `onDateChanged`, the range picker or `setDefaultSelectDate`,
         * and sent as-is in requests.
         */
        var startDate: String? = null
        var endDate: String? = null
        /**
         * Drives the highlight in `DateOptionAdapter.convert`.
         */
        var selected: kotlin.Boolean = false
    }

    /**
     * Adds the organization type and business line that `click` puts into the drill-down Bundle.
     */
    class TableDataBean : CommonTableModel.TableDataBean(){
        var codeType : String ?= null
        var bizzLine : String ?= null
    }
}
