/*
 * Collects settings for a calendar pop-up through chained setters, each storing one value and
 * returning the builder, then build() opens either a single-date dialog or a date-range dialog.
 * The dialog gets the builder itself, so it reads these fields rather than copies passed one by
 * one. Every field is publicly readable but written only by the setters or the initializer. The
 * constructor seeds the date bounds, so later setter calls override those defaults. Only settings
 * made before build() are in place when the dialog is created.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar

import android.content.Context
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.model.DataNodeModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.RangeDateFilter
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.SelectDateFilter
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.range.RangeCalendarDialog
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.select.CalendarDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The type picks the dialog in build(): 0 gives the single-date dialog and any other value gives
 * the range dialog.
 */
class CalendarDialogBuilder(t: Context, val type: Int) {

    public var context: Context? = null
        private set
    public var title: String? = null
        private set
    public var selectDateLis: OnDateSelectListener? = null
        private set
    public var rangeDateLis: OnDateRangeSelectListener? = null
        private set
    public var minDate: Long = 0L
        private set
    public var maxDate: Long = 0L
        private set
    public var rangeTagDesc: Array<String>? = null
        private set
    public var dataNodeModelList: MutableList<DataNodeModel>? = null
        private set
    public var fliter: SelectDateFilter? = null
        private set
    public var rangeFilter: RangeDateFilter? = null
        private set
    public var selectDate: CalendarModel? = null
        private set
    public var startRangeDate: CalendarModel? = null
        private set
    public var endRangeDate: CalendarModel? = null
        private set
    public var autoClose: Boolean = false
        private set

    init {
        context = t
        // The default bounds run from the current instant to the same instant one year later.
        setMinAndMaxDate(System.currentTimeMillis(), getAfterInstance(System.currentTimeMillis(), 1))
    }

    /*设置 日历选择 最小日期&最大日期 格式 yyyy-MM-dd*/
    fun setMinAndMaxDate(start: String, end: String): CalendarDialogBuilder {
        // Parsing uses the default locale and time zone, so each bound is local midnight of that
        // day. Text that does not parse throws here instead of being ignored as in
        // setSelectDateString.
        minDate = SimpleDateFormat("yyyy-MM-dd").parse(start).time
        maxDate = SimpleDateFormat("yyyy-MM-dd").parse(end).time
        return this
    }

    /**
     * Adds whole years through Calendar, so a negative count moves the time backwards. The result
     * is epoch milliseconds like the input.
     */
    fun getAfterInstance(time: Long, years: Int): Long {
        val curDate = Calendar.getInstance()
        curDate.time = Date(time)
        curDate.add(Calendar.YEAR, years)
        return curDate.time.time
    }
    /*设置 日历弹窗头部 title*/
    fun setCalendarTitle(title: String?): CalendarDialogBuilder {
        this.title = title
        return this
    }
    /*设置 日历弹窗单个日期选择监听*/
    fun setSelectDateListeners(selectDateLis: OnDateSelectListener?): CalendarDialogBuilder {
        this.selectDateLis = selectDateLis
        return this
    }
    /*设置 日历弹窗日期区间选择监听*/
    fun setRangeDateListeners(rangeDateLis: OnDateRangeSelectListener?): CalendarDialogBuilder {
        this.rangeDateLis = rangeDateLis
        return this
    }

    /*设置 日历选择 最小日期&最大日期*/
    fun setMinAndMaxDate(min: Long, max: Long): CalendarDialogBuilder {
        this.minDate = min
        this.maxDate = max
        return this
    }

    /*设置 日历弹窗范围选择 前两个日期与后一个日期中间的 连接词*/
    fun setRangeTagDescArray(array: Array<String>?): CalendarDialogBuilder {
        // A null array or one with fewer than three entries is ignored, keeping whatever was set
        // before.
        if (array != null && array.size >= 3) {
            this.rangeTagDesc = array
        }
        return this
    }

    /*设置 日历弹窗 数据链表*/
    fun setDataNodeModelList(list: MutableList<DataNodeModel>?): CalendarDialogBuilder {
        this.dataNodeModelList = list
        return this
    }

    /*设置 日历弹窗 单日期选择 日期过滤器*/
    fun setSelectDateFilter(fliter: SelectDateFilter?): CalendarDialogBuilder {
        this.fliter = fliter
        return this
    }

    /*设置 日历弹窗 范围日期选择 日期过滤器*/
    fun setRangeDateFilter(rangeFilter: RangeDateFilter?): CalendarDialogBuilder {
        this.rangeFilter = rangeFilter
        return this
    }

    /*设置 日历弹窗 默认选择日期-单日期*/
    fun setSelectDateTime(time: Long): CalendarDialogBuilder {
        this.selectDate = CalendarModel.getInstance(time)
        return this
    }
    /*设置 日历弹窗 默认选择日期-单日期*/
    fun setSelectDateString(date: String): CalendarDialogBuilder {
        // A string that does not parse is silently dropped, leaving the previous default selection
        // in place.
        try {
            val dt = SimpleDateFormat("yyyy-MM-dd").parse(date)
            setSelectDateTime(dt.time)
        } catch (e: Exception) {
        }
        return this
    }

    /*设置 日历弹窗 默认选择日期-日期区间*/
    fun setRangeDateTime(start: Long, end: Long): CalendarDialogBuilder {
        // A zero or negative value leaves that end unchanged, so either end of the range can be
        // set on its own.
        if (start > 0) this.startRangeDate = CalendarModel.getInstance(start)
        if (end > 0) this.endRangeDate = CalendarModel.getInstance(end)
        return this
    }
    /*设置 日历弹窗 默认选择日期-日期区间*/
    fun setRangeDateString(start: String?, end: String?): CalendarDialogBuilder {
        // A null string leaves that end unchanged. Unparseable text throws, and a failure on start
        // means end is never set.
        start?.apply {
            val dt = SimpleDateFormat("yyyy-MM-dd").parse(this)
            this@CalendarDialogBuilder.startRangeDate = start?.run { CalendarModel.getInstance(dt.time) }
        }
        end?.apply {
            val dt = SimpleDateFormat("yyyy-MM-dd").parse(this)
            this@CalendarDialogBuilder.endRangeDate = CalendarModel.getInstance(dt.time)
        }
        return this
    }

    /*单日期选择-是否自动关闭*/
    fun setAutoClose(auto: Boolean): CalendarDialogBuilder {
        this.autoClose = auto
        return this
    }

    fun build() {
        // Nothing is shown when context is null.
        this.context?.apply {
            // Both dialogs receive this builder and read its listeners, filters, bounds and
            // default dates from it.
            if (type == 0) {
                CalendarDialog(this, this@CalendarDialogBuilder).show()
            } else {
                RangeCalendarDialog(this, this@CalendarDialogBuilder).show()
            }
        }

    }

}
