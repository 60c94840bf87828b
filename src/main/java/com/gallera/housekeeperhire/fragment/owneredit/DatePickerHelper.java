/*
 * Builds and shows a day-only date picker through one shared instance. initTimePicker configures a
 * DatePickerDialog2 that opens on today and allows today through 183 days ahead, and
 * showTimerPicker displays it. The picker is held in a field, so showTimerPicker does nothing
 * until initTimePicker has run. Each later initTimePicker call replaces the earlier picker and its
 * listener. A chosen date is formatted as yyyy-MM-dd and handed to the DateSelectListener.
 */
package com.gallera.housekeeperhire.fragment.owneredit;

import android.content.Context;
import android.view.View;

import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.housekeeperhire.view.DatePickerDialog2;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器帮助类
 *
 */
public class DatePickerHelper {
    private DatePickerDialog2 picker;
    /**
     * Created eagerly when the class loads; every caller of getInstance shares it and its one
     * picker field.
     */
    private static DatePickerHelper instance = new DatePickerHelper();

    public static DatePickerHelper getInstance() {
        return instance;
    }

    /**
     * 创建时间选择器
     *
     * @param mContext 上下文
     * @param listener 选择监听
     */
    public void initTimePicker(Context mContext, final DateSelectListener listener) {
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        Date cTimer = new Date();
        // Sets today's year, month and day as the date shown first; the time of day stays as
        // Calendar.getInstance left it.
        calendar.set(DateUtils.getYear(cTimer), DateUtils.getMonth(cTimer) - 1, DateUtils.getDay(cTimer));
        picker = new DatePickerDialog2.Builder(mContext, (date, v) -> {
            onDateSelected(listener, date, v);
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(0xFF444444).setContentSize(20)
                .setDate(calendar)
                .setRangDate(getDistanceDate(cTimer, 0), getDistanceDate(cTimer, 183))
                .isCyclic(false)
                .build();
    }

    private static void onDateSelected(final DateSelectListener listener, Date date, View v) {
        String str = DateUtils.date2String(date, "yyyy-MM-dd");
        // With no listener the selection is dropped silently.
        if (null != listener) {
            listener.timerDate(str);
        }
    }

    /**
     * 返回相对指定日期偏移若干天的日期
     *
     * @param date 基准日期，为空时取当前时间
     * @param num  偏移天数
     * @return 偏移后的日期
     */
    public static Calendar getDistanceDate(Date date, int num) {
        Calendar calendar = Calendar.getInstance();
        if (null != date) {
            calendar.setTime(date);
        }
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar is lenient by default, so an overflowing day rolls into the next month: a base
        // of Jan 30 with num 5 sets day 35, which reads back as Feb 4. A negative num rolls
        // backward the same way, and the time of day is kept.
        calendar.set(Calendar.DAY_OF_MONTH, day + num);
        return calendar;
    }

    /**
     * 显示时间选择器
     */
    public void showTimerPicker() {
        if (null != picker) {
            picker.show();
        }
    }


    public interface DateSelectListener {
        /**
         * 获取时间
         *
         * @param changeDate 选中的日期，格式 yyyy-MM-dd
         */
        void timerDate(String changeDate);
    }
}
