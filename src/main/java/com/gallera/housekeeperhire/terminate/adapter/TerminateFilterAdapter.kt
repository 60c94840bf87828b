/*
 * Builds a filter panel as a list of sections, each either a date-range row (when paramType is
 * "CancelTime") or a titled grid of selectable tags run by a nested TerminateFilterTagAdapter.
 * Both kinds of section read and write their selections through the one shared filterManager,
 * which should be set before binding so stored choices show and new ones are kept. The date row
 * opens a calendar dialog, saves the picked range into the manager's timeTempBean and redraws the
 * row's two time labels at once. Assigning a new list redraws every section.
 */
package com.gallera.housekeeperhire.terminate.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.utils.DateUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.model.TerminateFilterBean
import com.gallera.housekeeperhire.terminate.model.TerminateFilterItemBean
import com.gallera.housekeeperhire.terminate.util.TerminateFilterManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.SelectDateFilter
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener

class TerminateFilterAdapter(val context: Context) : RecyclerView.Adapter<TerminateFilterAdapter.ViewHolder>() {

    /**
     * Shared with every nested tag adapter; while null, tags show nothing preselected, picks are
     * not stored and the date row shows placeholders.
     */
    var filterManager: TerminateFilterManager? = null
    /**
     * Only assigning a new list triggers a full redraw; adding to or removing from the current
     * list in place does not.
     */
    var list: ArrayList<TerminateFilterBean> = ArrayList<TerminateFilterBean>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType comes from getItemViewType, so only "CancelTime" sections get the date layout
        // and its holder subclass.
        if (viewType == ITEM_TYPE_TERMINATE_TIME) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_terminate_filter_time, parent, false)
            return TerminateTimeViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_terminate_filter, parent, false)
            return ViewHolder(itemView)
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list.get(position)
        holder.mTvTitle.text = bean.title

        if (holder is TerminateTimeViewHolder) {
            // The listener is set again on every bind, so the dialog updates the holder that is
            // bound at the time of the click.
            holder.mLlCancelTime.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    showCalendarDialog(holder)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
            // Shows the range already held by the manager, or placeholder text when there is none.
            updateTimeView(holder, filterManager?.timeTempBean)
        } else {
            // A new tag adapter is made on each bind, and filterManager is given to it before
            // setData because setData reads the manager to mark stored selections; reversing the
            // order would show no selection.
            val adapter = TerminateFilterTagAdapter(context, bean.type)
            adapter.filterManager = filterManager
            // Safe calls mean nothing is set up when the inflated layout has no rv_filter_tag
            // view; tags are laid out three per row.
            holder.mRvTag?.layoutManager = GridLayoutManager(context, 3)
            holder.mRvTag?.adapter = adapter
            adapter.setData(bean.list, bean.paramType)
        }


    }

    private fun updateTimeView(holder: TerminateTimeViewHolder, bean: TerminateFilterItemBean?) {
        // Each end falls back to the placeholder on its own, so a bean with only a start time
        // still shows the placeholder for the end.
        holder.mTvCancelStartTime.text = bean?.startTime ?: "选择时间"
        holder.mTvCancelEndTime.text = bean?.endTime ?: "选择时间"
    }

    /**
     * The dialog limits picks to 1970-01-01..2099-01-01 and preselects the stored range, using the
     * current time for any missing end. For example, with no stored bean both ends start at today.
     */
    private fun showCalendarDialog(holder: TerminateTimeViewHolder) {
        val timeTempBean = filterManager?.timeTempBean
        val dateNow = DateUtils.getCurrentTime()
        val calendarModelStartDate = "1970-01-01"
        val calendarModelEndDate = "2099-01-01"
        CalendarDialogBuilder(context, 1)
            .setCalendarTitle("请选择日期")
            .setMinAndMaxDate(calendarModelStartDate, calendarModelEndDate)
            .setRangeDateString(timeTempBean?.startTime ?: dateNow, timeTempBean?.endTime ?: dateNow)
            .setAutoClose(true)
            .setSelectDateFilter(AcceptAllDatesFilter())
            .setRangeDateListeners(object : OnDateRangeSelectListener {
                override fun onSelectRange(startDate: CalendarModel, endDate: CalendarModel) {
                    Log.i("ZT3", "calendarModel:" + startDate.toFormatString() + "," + endDate.toFormatString())
                    // A fresh bean replaces timeTempBean on each pick; with a null manager the row
                    // still updates but nothing is kept.
                    val bean = TerminateFilterItemBean()
                    bean.code = "startCancelTime"
                    bean.startTime = startDate.toFormatString()
                    bean.endTime = endDate.toFormatString()
                    filterManager?.timeTempBean = bean
                    updateTimeView(holder, bean)
                }
            })
            .build()
    }

    /**
     * Leaves every date in the range selectable.
     */
    private class AcceptAllDatesFilter : SelectDateFilter {
        override fun filterCalendar(model: CalendarModel): Boolean {
            return true
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Match is exact and case-sensitive; any other or null paramType gets the tag-grid layout.
        return if (list[position].paramType == "CancelTime") ITEM_TYPE_TERMINATE_TIME else ITEM_TYPE_NORMAL
    }


    /**
     * Open so the date holder can reuse the shared title view.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mRvTag: RecyclerView? = itemView.findViewById(R.id.rv_filter_tag)
        val mTvTitle: TextView = itemView.findViewById(R.id.tv_title)


    }

    class TerminateTimeViewHolder(itemView: View) : ViewHolder(itemView) {
        val mLlCancelTime: LinearLayoutCompat = itemView.findViewById(R.id.ll_cancel_time)
        val mTvCancelStartTime: TextView = itemView.findViewById(R.id.tv_cancel_start_time)
        val mTvCancelEndTime: TextView = itemView.findViewById(R.id.tv_cancel_end_time)
    }

    companion object {
        const val ITEM_TYPE_NORMAL = 0
        const val ITEM_TYPE_TERMINATE_TIME = 1
    }

}
