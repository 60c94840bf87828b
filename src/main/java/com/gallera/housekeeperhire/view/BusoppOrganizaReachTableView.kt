/*
 * A FrameLayout that shows a four-choice date selector (today, this week, this month, custom)
 * above a table of reach figures. The figures come from a gateway endpoint for the selected range
 * and organization. Choosing an option writes yyyy-MM-dd start and end strings onto that
 * DateOption and, when asked, calls getTableData. getTableData posts a JSON body with the org
 * values from setOrgInfo, ignores any reply that is not the latest, and stores non-empty results
 * for drill-down. Tapping a table cell follows the cell's own route or opens a second page with
 * the org, current range, titles and sub-org list, then logs a track event.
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
import com.gallera.housekeeperhire.databinding.HireViewBusoppReachStateForOneBinding
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.router.activityrouter.ActivityRouter
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

class BusoppOrganizaReachTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), FirstWifeTableView.DrillDownListener {
    private var mBinding: HireViewBusoppReachStateForOneBinding? = null
    private var mDateAdapter: DateOptionAdapter? = null
    private var mDateList: MutableList<DateOption>? = null
    private var mTableDataResponse: TableDataResponse? = null
    /**
     * Always one of the instances in mDateList, which is why the custom branch and the dialog
     * compare with === to mark the selected chip; refreshData, the failure retry and drill-down
     * all read it.
     */
    var mCurrentDate: DateOption? = null
    /**
     * Each request captures the incremented value, and its callback drops the reply unless the
     * value is still the latest, so a slow reply cannot overwrite a newer range.
     */
    private var mTableRequestSeq = 0
    private var mOrgCode: String? = null
    private var mOrgType: String? = null
    private var mBizzLine: String? = null
    /**
     * Set true once init finishes; the first custom dialog uses it to seed its range with today
     * and then clears it, so later dialogs reopen on the last chosen range.
     */
    private var isFirst = false
    /**
     * Only the last entry is forwarded on drill-down, together with the tapped cell's text.
     */
    var titleList = arrayListOf<String>()
    /**
     * Matches by dateType and copies the given start and end strings onto the list entry instead
     * of recomputing them. It sends no request, and if no type matches, every chip is deselected
     * while mCurrentDate is left as it was.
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

    init {
        // Inflated with attachToRoot false so it can be bound first and then added explicitly.
        val itemView = LayoutInflater.from(context).inflate(R.layout.hire_view_busopp_reach_state_for_one, this, false)
        mBinding = DataBindingUtil.bind<HireViewBusoppReachStateForOneBinding>(itemView)
        addView(itemView)

        mBinding?.let {
            // Four columns put all four date chips on one row.
            it.rvDate.layoutManager = GridLayoutManager(getContext(), 4);
            mDateAdapter = DateOptionAdapter(R.layout.hire_item_date_option, object : DateOptionListener {
                override fun onDateOptionClick(option: DateOption) {
                    onDateChanged(option, requestData = true)
                }
            })
            mDateList = mutableListOf()
            val todayOption = DateOption()
            todayOption.dateType = "D"
            todayOption.name = "今日"
            todayOption.selected = true
            mDateList?.add(todayOption)
            var dateOption = DateOption()
            dateOption.dateType = "W"
            dateOption.name = "本周";
            mDateList?.add(dateOption)
            dateOption = DateOption()
            dateOption.dateType = "M"
            dateOption.name = "本月";
            mDateList?.add(dateOption)
            dateOption = DateOption()
            dateOption.dateType = "Z"
            dateOption.name = "自定义"
            mDateList?.add(dateOption)
            mDateAdapter?.setNewInstance(mDateList);
            it.rvDate.adapter = mDateAdapter
            // Fills today's range and sets mCurrentDate without a network call, so a later
            // refreshData has a range to send.
            onDateChanged(todayOption, requestData = false)
        }
        isFirst = true
    }

    /**
     * Serializable so it can travel in the drill-down Bundle.
     */
    class OrganizationInfo(var orgCode: String? = null, var orgName: String? = null, var orgType: String? = null, var bizzLine: String? = null) : Serializable
    class OrganizationListWrapper(var subOrgList: List<OrganizationInfo>? = null) : Serializable
    fun setOrgInfo(orgCode: String?, orgType: String?, bizzLine: String?) {
        mOrgCode = orgCode
        mOrgType = orgType
        mBizzLine = bizzLine
    }

    private fun onDateChanged(date: DateOption, requestData: Boolean) {
        // Any dateType other than these four falls through and does nothing.
        when (date.dateType) {
            "D" -> {
                mCurrentDate = date
                // Today uses the same day for both start and end.
                val currentTime = Calendar.getInstance()
                date.startDate = convertTime(currentTime.timeInMillis)
                date.endDate = convertTime(currentTime.timeInMillis)
                if (requestData) {
                    getTableData(date)
                }
            }
            "W" -> {
                mCurrentDate = date
                val startDay = Calendar.getInstance()
                startDay.firstDayOfWeek = Calendar.MONDAY
                // With Monday as the first day of the week, setting DAY_OF_WEEK resolves inside
                // the current Monday-based week, giving its Monday here and its Sunday below.
                startDay[Calendar.DAY_OF_WEEK] = Calendar.MONDAY

                date.startDate = convertTime(startDay.timeInMillis)

                val endDay = Calendar.getInstance()
                endDay.firstDayOfWeek = Calendar.MONDAY
                endDay[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                date.endDate = convertTime(endDay.timeInMillis)

                if (requestData) {
                    getTableData(date)
                }
            }
            "M" -> {
                mCurrentDate = date

                val startDay = Calendar.getInstance()
                // Sets the first day of the current month. The end below uses startDay's actual
                // maximum, which is the same month, so in a 30-day month the range ends on day 30.
                startDay[Calendar.DAY_OF_MONTH] = startDay.getActualMinimum(Calendar.DAY_OF_MONTH)
                date.startDate = convertTime(startDay.timeInMillis)

                val endDay = Calendar.getInstance()
                endDay[Calendar.DAY_OF_MONTH] = startDay.getActualMaximum(Calendar.DAY_OF_MONTH)
                date.endDate = convertTime(endDay.timeInMillis)

                if (requestData) {
                    getTableData(date)
                }
            }
            "Z" -> {
                // The adapter has already marked the custom chip; this resets the flags back to
                // the previous choice so the custom chip only lights up after a range is
                // confirmed. The adapter's notifyDataSetChanged runs after this listener returns.
                mDateList?.forEach { it.selected = it === mCurrentDate }
                showDateSelectDialog(date)
            }
        }
    }

    private fun convertTime(timeMills: Long): String {
        return DateUtils.convertTime("yyyy-MM-dd", timeMills)
    }

    fun refreshData() {
        mCurrentDate?.let { getTableData(it) }
    }

    /**
     * The selectable window is one year before to one year after today.
     */
    private fun showDateSelectDialog(date: DateOption?) {

        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR, -1)
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, +1)

        val defaultDate = Calendar.getInstance()

        // 最小，最大，默认日期
        val min = DateUtils.convertTime("yyyy-MM-dd", minDate.timeInMillis)
        val max = DateUtils.convertTime("yyyy-MM-dd", maxDate.timeInMillis)
        var def = DateUtils.convertTime("yyyy-MM-dd", defaultDate.timeInMillis)

        // On the first custom pick the range starts and ends on today; afterwards it reopens on
        // whatever the option already holds.
        if (isFirst) {
            date?.startDate = def
            date?.endDate = def
            isFirst = !isFirst
        }


        val mDialog = CalendarDialogBuilder(context, 1)
                .setCalendarTitle("选择日期")
        mDialog.setMinAndMaxDate(min, max)
                .setRangeDateString(date?.startDate, date?.endDate)
                .setAutoClose(false)
                .setRangeDateListeners { startDate, endDate ->
                    date?.startDate = convertTime(startDate.timeInMillis)
                    // On confirm the chosen range is stored on the custom option, which becomes
                    // current and selected before the table reloads.
                    date?.endDate = convertTime(endDate.timeInMillis)
                    mCurrentDate = date
                    mDateList?.forEach { it.selected = it === date }
                    mDateAdapter?.notifyDataSetChanged()
                    date?.let { getTableData(it) }
                }
                .build()
    }


    /**
     * The body carries the user account, the range and the org values as they stand at call time;
     * until setOrgInfo runs those org fields are null.
     */
    internal fun getTableData(date: DateOption) {
        val jsonObject = JSONObject()
        jsonObject["keeperId"] = UserPreferences.getUser_account()
        jsonObject["dateType"] = date.dateType
        jsonObject["startDate"] = date.startDate
        jsonObject["endDate"] = date.endDate
        jsonObject["orgCode"] = mOrgCode
        jsonObject["orgType"] = mOrgType
        jsonObject["bizzLine"] = mBizzLine

        mBinding?.loadingView?.startLoading()

        // Captured per request and checked again in onResult.
        val requestSeq = ++mTableRequestSeq
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/report/reachDistingOrg", jsonObject, object : LocalCallback<TableDataResponse>() {
            override fun onResult(response: TableDataResponse?) {
                super.onResult(response)

                // The loading view is cleared before the staleness check, so a stale reply still
                // stops the spinner.
                mBinding?.loadingView?.loadingSuccess()
                if (requestSeq != mTableRequestSeq) return
                // Shows the range as yyyy/MM/dd-yyyy/MM/dd; a null date renders as the text null.
                var name = "${date.startDate?.replace("-", "/")}-${date.endDate?.replace("-", "/")}"
                mBinding?.firstTextView?.text = name
                mBinding?.firstTextView?.visibility = View.VISIBLE

                // Only a non-empty table replaces the stored response, so subOrgList used on
                // drill-down can come from an earlier reply.
                if (response?.tableData != null && response.tableData!!.isNotEmpty()) {
                    mTableDataResponse = response
                    mBinding?.tableView?.setDrillDownClickListener(this@BusoppOrganizaReachTableView)
                }
                // Any non-null reply is passed through, including a null or empty table.
                if (response != null) {
                    mBinding?.tableView?.setTableData(response.tableData)
                }
            }

            override fun onFailure(str: String?) {
                super.onFailure(str)
                // On failure the retry reloads mCurrentDate, not the range this request was sent
                // with.
                mBinding?.tableView?.setDrillDownClickListener(this@BusoppOrganizaReachTableView)
                mBinding?.loadingView?.loadingFail(OnClickListener {
                    mCurrentDate?.let { it1 -> getTableData(it1) }
                })
            }
        })
    }

    interface DateOptionListener {
        fun onDateOptionClick(option: DateOption)
    }

    class DateOption : Serializable {
        var startDate: String? = null
        var endDate: String? = null
        var name: String? = null
        var dateType: String? = null
        var selected = false
    }

    /**
     * A tap clears every item's flag, marks the tapped one, calls the listener, and then redraws
     * all chips.
     */
    class DateOptionAdapter(layoutResId: Int, val mListener: DateOptionListener) : BaseQuickAdapter<DateOption, BaseViewHolder>(layoutResId, null) {
        override fun convert(holder: BaseViewHolder, item: DateOption) {
            holder.setText(R.id.tv_name, item.name);
            if (item.selected) {
                holder.setTextColorRes(R.id.tv_name, R.color.white)
                holder.setBackgroundResource(R.id.tv_name, R.drawable.hire_shape_stroke_red_bg)
            } else {
                holder.setTextColorRes(R.id.tv_name, R.color.busopp_organiza_reach_table_view_color)
                holder.setBackgroundResource(R.id.tv_name, R.drawable.hire_shape_stroke_gray_bg)
            }
            holder.itemView.setOnClickListener {
                data.forEach {
                    it.selected = false;
                }
                item.selected = true;
                mListener.onDateOptionClick(item)
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Parsed reply: tableData is rows of cells, and subOrgList is forwarded on drill-down.
     */
    internal class TableDataResponse : Serializable {
        var title: String? = null
        var tips: String? = null
        var tableData: List<List<TableDataBean>>? = null
        var subOrgList: List<OrganizationInfo>? = null
    }

    /**
     * Adds the org type and business line that a drill-down passes on.
     */
    class TableDataBean : CommonTableModel.TableDataBean(), Serializable {
        var codeType: String? = null
        var bizzLine: String? = null
    }

    /**
     * Cells that are not this view's TableDataBean, or are null, are ignored.
     */
    override fun click(bean: CommonTableModel.TableDataBean?) {

        if (bean != null && bean is TableDataBean) {
            // A non-empty jump route takes priority and skips the second page and the tracking
            // event.
            if (!TextUtils.isEmpty(bean.getJumpRoute())) {
                ActivityRouter.open(context, bean.getJumpRoute())
                return
            }
            val bundle = Bundle();
            bundle.putString("orgCode", bean.getCode())
            bundle.putString("orgName", bean.text)
            bundle.putString("orgType", bean.codeType)
            bundle.putString("bizzLine", bean.bizzLine)
            bundle.putSerializable("DateBean", mCurrentDate)
            val list = arrayListOf<String?>()
            // The forwarded title list holds at most two entries: the last stored title, if any,
            // then the tapped cell's text.
            if (titleList.size != 0) {
                list.add(titleList[titleList.size - 1])
            }
            list.add(bean.getText())
            bundle.putSerializable("titleList", list)

            val wrapper = OrganizationListWrapper();
            wrapper.subOrgList = mTableDataResponse?.subOrgList
            bundle.putSerializable("OrganizationListWrapper", wrapper);
            // The Bundle carries the org fields from the cell, the current DateOption, the titles
            // and the wrapped sub-org list.
            ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/BusOppOrganConvertSecondPageActivity", bundle)

            val jobj = org.json.JSONObject();
            jobj.put("job_code", UserPreferences.jobCode)
            jobj.put("keeper_id", UserPreferences.getUser_account())
            // Logged only on the second-page path, after the page is opened.
            TrackManager.trackEvent("sjzhldfzzqkzzbutton", jobj)
        }

    }

    fun setTopTitle(title: String) {
        mBinding?.secondTextView?.text = title
    }

    /**
     * Appends without clearing, so repeated calls add to the list and only the newest last element
     * is used on drill-down.
     */
    fun addTitleListData(title: ArrayList<String>) {
        titleList.addAll(title)
    }
}
