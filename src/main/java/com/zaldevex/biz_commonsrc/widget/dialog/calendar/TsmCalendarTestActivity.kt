/*
 * A test screen with two buttons, each configuring a calendar dialog through
 * CalendarDialogBuilder: mode 0 picks one date and mode 1 picks a range. Every tap creates a new
 * builder and chains a title, an auto-close flag, preset date strings, a filter and a listener,
 * then calls build. The selections are only logged under the tag calendar.test.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.RangeDateFilter
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.SelectDateFilter

class TsmCalendarTestActivity:AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before findViewById, because the button lookups below depend on
        // it.
        setContentView(R.layout.activity_calendar_test)
        findViewById<View>(R.id.btn_select).setOnClickListener {
            // 0: single date selection
            CalendarDialogBuilder(this,0)
                .setCalendarTitle("请选择日期")
                .setAutoClose(true)
                .setSelectDateString("2022-05-28")
                .setSelectDateFilter(object :SelectDateFilter{
                    // Returns true for every model, so this filter treats all dates the same.
                    override fun filterCalendar(model: CalendarModel): Boolean {
                        return true
                    }
                })
                .setSelectDateListeners(object :OnDateSelectListener{
                    override fun onSelect(calendarModel: CalendarModel) {
                        // The choice is only logged, formatted with toFormatString.
                        Log.i("calendar.test","calendarModel:${calendarModel.toFormatString()}")
                    }
                })
                .build()
        }
        // Unlike the single-date button, range mode turns auto-close off, presets two date strings
        // and passes an array of three tag descriptions.
        findViewById<View>(R.id.btn_select_range).setOnClickListener {
            // 1: date range selection
            CalendarDialogBuilder(this,1)
                .setCalendarTitle("请选择日期")
                .setAutoClose(false)
                .setRangeDateString("2022-07-23","2022-09-28")
                .setRangeDateFilter(object :RangeDateFilter{
                    // Returns true whatever the ends or dayCount, even for a null start or zero days.
                    override fun filterMinRangeDate(rangeStart: CalendarModel?, rangeEnd: CalendarModel, dayCount: Int): Boolean {
                        return true
                    }
                })
                .setRangeTagDescArray(arrayOf("start","结束","start/结束"))
                .setRangeDateListeners(object :OnDateRangeSelectListener{
                    override fun onSelectRange(start: CalendarModel, end: CalendarModel) {
                        // Both ends of the range are written to one log line.
                        Log.i("calendar.test","start:${start.toFormatString()}  end:${end.toFormatString()}")
                    }
                })
                .build()
        }
    }
}
