/*
 * Builds TimePickerView instances with shared styling. Each factory turns the chosen date into a
 * formatted string and passes it to a TimeSelectListener. The factories differ in how they pick
 * the first selected date, the picker type, whether the wheels wrap around, and the selectable
 * range. A range can be fixed in code, passed in as Calendars, or computed by getDistanceDate as
 * day offsets from a reference date. A missing date or limit falls back to the current time.
 */
package com.gallera.housekeeperhire.busopp.renew;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.housekeeperhire.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 统一TimePickerView生成
 */
public class TimePickerHelper {

    /**
     * 生成时间选择器
     *
     * @param date                上次选择的时间
     * @param isDataPickerSkipDay 是否是日期选择器 是否跳日期仅支持天的选择器，不支持到时分
     */
    public static TimePickerView createTimePicker(Context context, Date date, TimeSelectListener timeSelectListener, boolean isDataPickerSkipDay) {
        //时间选择器
        Calendar storeToRentSelect = Calendar.getInstance();
        // Calendar.set takes months counted from 0, so one is subtracted from DateUtils.getMonth;
        // only year, month and day are set, so hour and minute stay at the current time.
        Date nowDateTime = new Date();
        if (date == null) {
            storeToRentSelect.set(DateUtils.getYear(nowDateTime), DateUtils.getMonth(nowDateTime) - 1, DateUtils.getDay(nowDateTime));
        } else {
            //选中时间
            storeToRentSelect.setTime(date);
        }
        //时间选择范围
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        //起始时间
        TimePickerView.Type2 type2;
        // Day-only pickers reach back to 1900; pickers that include hour and minute start in 2011
        // instead.
        if (isDataPickerSkipDay) {
            type2 = TimePickerView.Type2.YEAR_MONTH_DAY;
            minDate.set(1900, 0, 1);
        } else {
            type2 = TimePickerView.Type2.YEAR_MONTH_DAY_HOUR_MIN;
            // Calendar month index 10 is November.
            minDate.set(2011, 10, 18);
        }
        // 设置最大时间为2127年11月18日
        maxDate.set(2127, 10, 18);
        //生成选择器
        return new TimePickerView.Builder(context, (date2, view) -> {
            //日期选择器 是否跳日期仅支持天的选择器，不支持到时分
            String dateStr = "";
            // The output format follows the picker type: "yyyy-MM-dd" for day-only pickers, or
            // "yyyy-MM-dd HH:mm" when hour and minute are shown.
            if (isDataPickerSkipDay) {
                dateStr = DateUtils2.getFormatDate(date2, "yyyy-MM-dd");
            } else {
                dateStr = DateUtils2.getFormatDate(date2, "yyyy-MM-dd HH:mm");
            }
            // Without a listener the picked value is discarded.
            if (timeSelectListener != null) {
                timeSelectListener.onSelectTime(dateStr);
            }
        })
                .setType(type2)

                .setLabel("", "", "", "", "", "")//默认设置
                .setDividerColor(Color.DKGRAY)// 分割线的颜色
                .setContentSize(20)
                .setDate(storeToRentSelect)//设置初始选中时间
                .isCyclic(true)//是否循环
                .setRangDate(minDate, maxDate)//设置选择范围
                .build();

    }


    /**
     * 生成时间选择器
     */
    public static TimePickerView createTimePicker(Context context, Date date, Calendar minDate, Calendar maxDate, TimeSelectListener timeSelectListener) {
        //时间选择器
        Calendar storeToRentSelect = Calendar.getInstance();
        // The same rule for the initial date as the first overload; the range Calendars are passed
        // through untouched.
        Date nowDateTime = new Date();
        if (date == null) {
            storeToRentSelect.set(DateUtils.getYear(nowDateTime), DateUtils.getMonth(nowDateTime) - 1, DateUtils.getDay(nowDateTime));
        } else {
            //选中时间
            storeToRentSelect.setTime(date);
        }

        TimePickerView.Type2 type2;

        // Always day-only, and the result is always formatted as "yyyy-MM-dd".
        type2 = TimePickerView.Type2.YEAR_MONTH_DAY;
        //生成选择器
        return new TimePickerView.Builder(context, (date2, view) -> {
            String dateStr = DateUtils2.getFormatDate(date2, "yyyy-MM-dd");
            if (timeSelectListener != null) {
                timeSelectListener.onSelectTime(dateStr);
            }
        })
                .setType(type2)//年月日

                .setLabel("", "", "", "", "", "")//默认设置
                .setDividerColor(Color.DKGRAY)// 分割线的颜色
                .setContentSize(20)
                .setDate(storeToRentSelect)//设置初始选中时间
                .isCyclic(true)//是否循环
                .setRangDate(minDate, maxDate)//设置选择范围
                .build();
    }


    /**
     * 生成时间选择器
     */
    public static TimePickerView createNotCycleTimePicker(Context context, Date date, Calendar minDate, Calendar maxDate, TimeSelectListener timeSelectListener) {
        //时间选择器
        Calendar storeToRentSelect = Calendar.getInstance();
        // Matches the Calendar-range overload above except that the wheels do not wrap around.
        Date nowDateTime = new Date();
        if (date == null) {
            storeToRentSelect.set(DateUtils.getYear(nowDateTime), DateUtils.getMonth(nowDateTime) - 1, DateUtils.getDay(nowDateTime));
        } else {
            //选中时间
            storeToRentSelect.setTime(date);
        }

        TimePickerView.Type2 type2;

        type2 = TimePickerView.Type2.YEAR_MONTH_DAY;
        //生成选择器
        return new TimePickerView.Builder(context, (date2, view) -> {
            String dateStr = DateUtils2.getFormatDate(date2, "yyyy-MM-dd");
            if (timeSelectListener != null) {
                timeSelectListener.onSelectTime(dateStr);
            }
        })
                .setType(type2)//年月日

                .setLabel("", "", "", "", "", "")//默认设置
                .setDividerColor(Color.DKGRAY)// 分割线的颜色
                .setContentSize(20)
                .setDate(storeToRentSelect)//设置初始选中时间
                .isCyclic(false)//是否循环
                .setRangDate(minDate, maxDate)//设置选择范围
                .build();
    }

    /**
     * 生成时间选择器
     */
    public static TimePickerView createSpecificTimePicker(Context context, Date date, Date limitDate, TimeSelectListener timeSelectListener) {
        //时间选择器
        Calendar storeToRentSelect;
        // Offset 0 just converts the date, or gives the current time when it is null.
        storeToRentSelect = getDistanceDate(date, 0);


        // The range runs from 4 to 13 days after limitDate; a limit on the 1st of a month allows
        // the 5th through the 14th.
        return new TimePickerView.Builder(context, (date2, view) -> {
            String dateStr = DateUtils2.getFormatDate(date2, "yyyy-MM-dd");
            if (timeSelectListener != null) {
                timeSelectListener.onSelectTime(dateStr);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)//年月日
                .setLabel("", "", "", "", "", "")//默认设置
                .setDividerColor(Color.DKGRAY)// 分割线的颜色
                .setContentSize(20)
                .setDate(storeToRentSelect)//设置初始选中时间
                .isCyclic(false)//是否循环
                .setRangDate(getDistanceDate(limitDate, 4), getDistanceDate(limitDate, 13))//设置选择范围
                .build();
    }

    /**
     * 生成时间选择器
     */
    public static TimePickerView createSpecificTimeAndRangePicker(Context context, Date date, Date limitDate, int startLimit, int endLimit, TimeSelectListener timeSelectListener) {
        //时间选择器
        Calendar storeToRentSelect;
        // Same as createSpecificTimePicker, but the caller chooses both day offsets.
        storeToRentSelect = getDistanceDate(date, 0);


        // startLimit and endLimit count days from limitDate, and negative values reach back before
        // it; a null limitDate counts from now.
        return new TimePickerView.Builder(context, (date2, view) -> {
            String dateStr = DateUtils2.getFormatDate(date2, "yyyy-MM-dd");
            if (timeSelectListener != null) {
                timeSelectListener.onSelectTime(dateStr);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)//年月日
                .setLabel("", "", "", "", "", "")//默认设置
                .setDividerColor(Color.DKGRAY)// 分割线的颜色
                .setContentSize(20)
                .setDate(storeToRentSelect)//设置初始选中时间
                .isCyclic(false)//是否循环
                .setRangDate(getDistanceDate(limitDate, startLimit), getDistanceDate(limitDate, endLimit))//设置选择范围
                .build();
    }

    /**
     * 生成时间选择器
     */
    public static TimePickerView createTimeAndRangePicker(Context context, Date date, Date limitDate, int startLimit, int endLimit, TimeSelectListener timeSelectListener) {
        //时间选择器
        Calendar storeToRentSelect;
        // Same range logic as the int-offset overload, plus cancel and submit buttons tinted with
        // textMainColor.
        storeToRentSelect = getDistanceDate(date, 0);


        return new TimePickerView.Builder(context, (date2, view) -> {
            String dateStr = DateUtils2.getFormatDate(date2, "yyyy-MM-dd");
            if (timeSelectListener != null) {
                timeSelectListener.onSelectTime(dateStr);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)//年月日
                .setLabel("", "", "", "", "", "")//默认设置
                .setDividerColor(Color.DKGRAY)// 分割线的颜色
                .setCancelColor(ContextCompat.getColor(context, R.color.textMainColor))
                .setSubmitColor(ContextCompat.getColor(context, R.color.textMainColor))
                .setContentSize(20)
                .setDate(storeToRentSelect)//设置初始选中时间
                .isCyclic(false)//是否循环
                .setRangDate(getDistanceDate(limitDate, startLimit), getDistanceDate(limitDate, endLimit))//设置选择范围
                .build();
    }

    /**
     * 生成时间选择器
     */
    public static TimePickerView createSpecificTimeAndRangePicker(Context context, Date date, Date startLimitDate, Date endLimitDate, TimeSelectListener timeSelectListener) {
        //时间选择器
        Calendar storeToRentSelect;
        // Both bounds are the given dates with offset 0, so a null bound becomes the current time.
        storeToRentSelect = getDistanceDate(date, 0);


        return new TimePickerView.Builder(context, (date2, view) -> {
            String dateStr = DateUtils2.getFormatDate(date2, "yyyy-MM-dd");
            if (timeSelectListener != null) {
                timeSelectListener.onSelectTime(dateStr);
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)//年月日
                .setLabel("", "", "", "", "", "")//默认设置
                .setDividerColor(Color.DKGRAY)// 分割线的颜色
                .setContentSize(20)
                .setDate(storeToRentSelect)//设置初始选中时间
                .isCyclic(false)//是否循环
                .setRangDate(getDistanceDate(startLimitDate, 0), getDistanceDate(endLimitDate, 0))//设置选择范围
                .build();
    }


    /**
     * 返回给定日期偏移 addDay 天后的Calendar，日期为空时以当前时间为起点
     */
    public static Calendar getDistanceDate(Date date, int addDay) {
        // The calendar starts at the current time and keeps the time of day of whichever start
        // point is used.
        Calendar calendar = Calendar.getInstance();
        //起点时间，默认当前时间
        if (date != null) {
            calendar.setTime(date);
        }
        // Calendar is lenient by default, so day overflow rolls into the next month: day 30 plus 4
        // in a 31-day month gives the 3rd of the following month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + addDay);
        return calendar;
    }


    /**
     * 生成年月选择器
     */
    public static TimePickerView createYearAndMouthTimePicker(Context context, Date date, Calendar minDate, Calendar maxDate, TimeSelectListener timeSelectListener) {
        //时间选择器
        Calendar storeToRentSelect = Calendar.getInstance();
        // The initial selection is built the same way as in createTimePicker, though only year and
        // month are shown.
        Date nowDateTime = new Date();
        if (date == null) {
            storeToRentSelect.set(DateUtils.getYear(nowDateTime), DateUtils.getMonth(nowDateTime) - 1, DateUtils.getDay(nowDateTime));
        } else {
            //选中时间
            storeToRentSelect.setTime(date);
        }

        TimePickerView.Type2 type2;

        // Year and month wheels only, so the result is formatted as year plus month with the
        // Chinese units 年 and 月.
        type2 = TimePickerView.Type2.YEAR_MONTH;
        //生成选择器
        return new TimePickerView.Builder(context, (date2, view) -> {
            String dateStr = DateUtils2.getFormatDate(date2, "yyyy年MM月");
            if (timeSelectListener != null) {
                timeSelectListener.onSelectTime(dateStr);
            }
        })
                .setType(type2)//年月

                .setLabel("", "", "", "", "", "")//默认设置
                .setDividerColor(Color.DKGRAY)// 分割线的颜色
                .setContentSize(20)
                .setDate(storeToRentSelect)//设置初始选中时间
                .isCyclic(true)//是否循环
                .setRangDate(minDate, maxDate)//设置选择范围
                .build();
    }

}
