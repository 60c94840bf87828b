/*
 * Deprecated view that shows four date-range choices in a grid and turns the chosen one into a
 * start and end pair of epoch milliseconds for getDataByDate. When an option is tapped, the
 * adapter makes it the only selected item, calls back into onDateChanged and then redraws. Fixed
 * ranges are computed with Calendar, while "custom" opens a range calendar dialog whose listener
 * later delivers the picked range. During construction the month option is preselected and
 * onDateChanged runs once, so the month range is requested right away.
 */
package com.gallera.housekeeperowner.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperowner.R
import com.gallera.housekeeperowner.databinding.OwnerViewBusOppSaleSubOrganizationBinding
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import java.util.Calendar

@Deprecated("弃用 表格和漏斗放到一起了")
class BusOppSaleSubOrganizationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(
        context, attrs, defStyleAttr, defStyleRes
    ) {

    /**
     * Nullable because it is assigned in init from DataBindingUtil.bind, so every later access
     * uses safe calls.
     */
    private var mBinding: OwnerViewBusOppSaleSubOrganizationBinding? = null

    init {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.owner_view_bus_opp_sale_sub_organization, this, false)
        // The layout is inflated with attachToRoot false, then bound, then added, so the bound
        // root becomes this FrameLayout's only child.
        mBinding = DataBindingUtil.bind(inflate)
        addView(inflate)
        // Four columns match the four options, which puts them in a single row.
        mBinding?.recyclerView?.layoutManager = GridLayoutManager(context, 4)

        // The listener forwards every tap to onDateChanged, which keeps the selection shown in the
        // adapter and the computed range in step.
        val adapter = DateOptionAdapter(R.layout.owner_item_tool_996, object : DateOptionListener {
            override fun onDateOptionClick(option: DateOption) {
                onDateChanged(option)
            }
        })
        val dataList: MutableList<DateOption> = mutableListOf()
        val today = DateOption().apply {
            code = "today"
            name = "今日"
        }
        dataList.add(today)
        val week = DateOption().apply {
            code = "week"
            name = "本周"
        }
        dataList.add(week)
        val month = DateOption().apply {
            code = "month"
            name = "本月"
            // Only month starts selected, which must agree with the onDateChanged(month) call at
            // the end of init.
            selected = true
        }
        dataList.add(month)
        val customer = DateOption().apply {
            code = "custom"
            name = "自定义"
        }
        dataList.add(customer)
        adapter.setNewInstance(dataList)
        mBinding?.recyclerView?.adapter = adapter
        // No click happens during construction, so this direct call is what requests the initial
        // range.
        onDateChanged(month)
    }
    fun onDateChanged(option: DateOption){
        when(option.code){
            "today" -> {
                val start = Calendar.getInstance()
                // Start and end are the same instant, the current time, not the bounds of the day:
                // at 14:30 both values are that 14:30 timestamp.
                getDataByDate(start.timeInMillis, start.timeInMillis)
            }
            "week" -> {
                val start = Calendar.getInstance()
                // firstDayOfWeek is set before DAY_OF_WEEK so that Monday and Sunday are taken
                // within a Monday-first week. On a Wednesday, start moves back to that week's
                // Monday and end forward to its Sunday, and both keep the current time of day.
                start.firstDayOfWeek = Calendar.MONDAY
                start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) //TODO 周日怎么处理？
                val end = Calendar.getInstance()
                end.firstDayOfWeek = Calendar.MONDAY
                end.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY) //TODO 周日怎么处理？
                getDataByDate(start.timeInMillis, end.timeInMillis)
            }
            "month" -> {
                val start = Calendar.getInstance()
                // Runs from day 1 to the last day of the month, both at the current time of day,
                // so a 30-day month gives the 1st to the 30th. end uses start's maximum, which is
                // the same month.
                start.set(Calendar.DAY_OF_MONTH, start.getActualMinimum(Calendar.DAY_OF_MONTH))
                val end = Calendar.getInstance()
                end.set(Calendar.DAY_OF_MONTH, start.getActualMaximum(Calendar.DAY_OF_MONTH))
                getDataByDate(start.timeInMillis, end.timeInMillis)
            }
            "custom" -> {
                // Nothing is computed here; the range arrives later through the dialog's listener.
                showDateSelectDialog()
            }
        }
    }

    fun showDateSelectDialog() {
        val startCalendar = Calendar.getInstance()
        // The selectable window runs from one year before now to one year after now.
        startCalendar.add(Calendar.YEAR, -1)

        val endCalendar = Calendar.getInstance()
        endCalendar.add(Calendar.YEAR, 1)

        // 1 为按区间选择日期
        CalendarDialogBuilder(context, 1)
            .setCalendarTitle("选择日期")
            .setMinAndMaxDate(startCalendar.timeInMillis, endCalendar.timeInMillis)
            .setAutoClose(false)
            .setRangeDateListeners(object : OnDateRangeSelectListener {
                override fun onSelectRange(
                    start: CalendarModel,
                    end: CalendarModel
                ) {
                    // The picked models' millisecond values are passed on unchanged.
                    getDataByDate(
                        start.timeInMillis,
                        end.timeInMillis
                    )
                }
            })
            .build()
    }

    fun getDataByDate(start: Long?, end: Long?) {

    }

    class DateOptionAdapter(viewId: Int, listener: DateOptionListener) :
        BaseQuickAdapter<DateOption, BaseViewHolder>(viewId) {

        val mListener: DateOptionListener = listener

        /**
         * Selected items get white text on a filled shape and the others get BG9 text on a framed
         * shape. Both branches set both properties because holders are recycled.
         */
        override fun convert(holder: BaseViewHolder, item: DateOption) {
            holder.setText(R.id.title_tv, item.name)
            if(item.selected){
                holder.setTextColorRes(R.id.title_tv, R.color.white)
                holder.setBackgroundResource(R.id.title_tv, R.drawable.shape_15_0f71ff_no_frame)
            }else{
                holder.setTextColorRes(R.id.title_tv, R.color.BG9)
                holder.setBackgroundResource(R.id.title_tv, R.drawable.shape_bg8_15_frame)
            }
            holder.itemView.setOnClickListener {
                // Clearing every item before marking the tapped one keeps exactly one option
                // selected. The listener runs before notifyDataSetChanged, so the colours refresh
                // after the range has been handled.
                for (next in data) {
                    next.selected = false
                }
                item.selected = true
                mListener.onDateOptionClick(item)
                notifyDataSetChanged()
            }
        }

    }

    interface DateOptionListener {
        fun onDateOptionClick(option: DateOption)
    }

    class DateOption {
        /**
         * onDateChanged acts only on "today", "week", "month" or "custom", and any other code,
         * including the empty default, is ignored.
         */
        var code: String = ""
        var name: String = ""

        var selected: Boolean = false
    }

}
