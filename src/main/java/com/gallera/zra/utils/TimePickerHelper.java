/*
 * Builds two pickers for choosing a date and time and reports each choice through one
 * OnSelectTimeListener as a day string plus a day-and-time string. initDialog prepares a
 * three-wheel day, hour and minute picker from the long start and end times and leaves it hidden
 * until show() is called. initTimePicker builds a year, month and day picker bounded by two
 * formatted strings and shows it at once. Both callbacks read selectListener only when a choice is
 * made, so the listener may be set before or after either init method.
 */
package com.gallera.zra.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.ui.timeweekpickerview.OnOptionsSelectListener;
import com.gallera.commonlib.ui.timeweekpickerview.OnTimeSelectListener;
import com.gallera.commonlib.ui.timeweekpickerview.OptionsPickerBuilder;
import com.gallera.commonlib.ui.timeweekpickerview.OptionsPickerView;
import com.gallera.commonlib.ui.timeweekpickerview.TimePickerBuilder;
import com.gallera.commonlib.ui.timeweekpickerview.TimePickerView;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间选择器封装
 */
public class TimePickerHelper {

    /**
     * Built by initDialog and opened only through show(); null before that and after dismiss().
     */
    private OptionsPickerView weekPicker;
    /**
     * Built and shown by initTimePicker; show() never touches it.
     */
    private TimePickerView timePicker;
    private OnSelectTimeListener selectListener;
    public static final String TAG = TimePickerHelper.class.getSimpleName();

    /**
     * The day wheel covers every day from the start time's date to the end time's date, and the
     * initial selection is derived from the start time's hour and minute.
     */
    public void initDialog(Context context, String systemTimeInterval, long startSystemTime, long endSystemTime) {

        String startData = com.gallera.commonlib.utils.DateUtils.convertTime("yyyy-MM-dd", startSystemTime);

        String endData = com.gallera.commonlib.utils.DateUtils.convertTime("yyyy-MM-dd", endSystemTime);

        String h = com.gallera.commonlib.utils.DateUtils.convertTime("HH", startSystemTime);

        String m = com.gallera.commonlib.utils.DateUtils.convertTime("mm", startSystemTime);

        int hourIndex = Integer.parseInt(h);

        int minute = Integer.parseInt(m);

        int dayIndex = 1;
        // The preselected minute index is the start minute divided by ten, plus one; e.g. 37 gives
        // 3 + 1 = 4.
        int minuteIndex = minute/10+1;
        LogUtil2.error(TAG,startData + "\n" + startData + "\n" + endData + "\n"  + h + "\n"  + m + "\n"  + hourIndex + "\n"  + minuteIndex + "\n");
        List<String> days = DateUtils.getDays(startData, endData);
        List<String> daysWithWeek = DateUtils.getDaysWithWeek(startData, endData);
        List<Integer> hours = DateUtils.getHours();
        List<Integer> minutes = DateUtils.getMins();

        // When that index runs one past the end of minutes, the selection rolls over to the first
        // minute entry of the next hour.
        if(minuteIndex == minutes.size()){
            hourIndex++;
            minuteIndex = 0;
        }
        // If the hour index now equals the last index of hours, the selection stays on the second
        // day (dayIndex 1) at the first hour and minute entries; any other hour selects the first
        // day.
        if (hourIndex == hours.size() - 1) {
            hourIndex = 0;
            minuteIndex = 0;
        } else {
            dayIndex = 0;
        }

        weekPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int daysPosition, int hoursPosition, int minutesPosition, View v) {
                // The three positions index the lists captured from initDialog; hour and minute
                // are zero-padded below 10, e.g. h 9 and m 5 give "09:05".
                int h = hours.get(hoursPosition);
                int m = minutes.get(minutesPosition);
                String times = "";
                if (h < 10) {
                    times += "0" + h;
                } else {
                    times += "" + h;
                }
                times += ":";
                if (m < 10) {
                    times += "0" + m;
                } else {
                    times += "" + m;
                }
                // days is read here while the wheel shows daysWithWeek, so the two lists must line
                // up entry for entry.
                String selectDay = days.get(daysPosition);
                String selectTime = days.get(daysPosition) + " " + times;
                long aLong = DateUtils.getStringToDate(selectTime, "yyyy-MM-dd HH:mm");
                // A choice earlier than startSystemTime only shows a toast and the listener is not
                // told.
                if (aLong < startSystemTime) {
                    ToastUtils2.showToast("不能选择小于当前的时间！");
                } else {
                    if (selectListener != null)
                        selectListener.onSelectTime(selectDay, selectTime);
                }
            }
        })
                .setTitleText(systemTimeInterval)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setCancelColor(Color.parseColor("#99000000"))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_title_y))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.color_title_tr))
                .setTitleColor(ContextCompat.getColor(context, R.color.color_title_bc))
                .setBgColor(Color.WHITE)

                .setContentTextSize(15)
                .setLabels("","点","分")
                .setItemVisibleCount(8)
                .build();
        // The indices computed above select the day, hour and minute wheels in that order.
        weekPicker.setSelectOptions(dayIndex, hourIndex, minuteIndex);
        weekPicker.setNPicker(daysWithWeek, hours, minutes);
    }


    /**
     * Both strings must match format; they bound the selectable range, and the start is also the
     * initially shown date.
     */
    public void initTimePicker(Context context, String systemTimeInterval, String startSystemTime, String endSystemTime, String format) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(strToDate(startSystemTime, format));


        Calendar endDate = Calendar.getInstance();
        endDate.setTime(strToDate(endSystemTime, format));

        // The type array shows only year, month and day wheels; the picked Date is reported both
        // as yyyy-MM-dd and as yyyy-MM-dd HH:mm.
        timePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (selectListener != null)
                    selectListener.onSelectTime(dateToStr(date, "yyyy-MM-dd"), dateToStr(date, "yyyy-MM-dd HH:mm"));
            }
        })
                .setTitleText(systemTimeInterval)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setCancelColor(Color.parseColor("#99000000"))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_title_y))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.color_title_tr))
                .setTitleColor(ContextCompat.getColor(context, R.color.color_title_bc))
                .setBgColor(Color.WHITE)
                .setContentTextSize(15)
                .setDate(startDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();

        // Unlike initDialog, this picker opens immediately.
        timePicker.show();
    }

    public void setOnSelectTimeListener(OnSelectTimeListener selectListener) {
        this.selectListener = selectListener;
    }

    public void show() {
        if (weekPicker != null)
            weekPicker.show();
    }

    /**
     * Nulling the fields means a later show() does nothing until initDialog builds a new picker.
     */
    public void dismiss() {
        if (weekPicker != null) {
            weekPicker.dismiss();
            weekPicker = null;
        }
        if (timePicker != null) {
            timePicker.dismiss();
            timePicker = null;
        }
    }

    /**
     * Returns null when strTime does not match format, after printing the stack trace; parsing
     * uses the default locale and time zone.
     */
    public static Date strToDate(String strTime, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String dateToStr(java.util.Date date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    /**
     * From initTimePicker the values are yyyy-MM-dd and yyyy-MM-dd HH:mm; from initDialog they are
     * the chosen days entry and that entry followed by the zero-padded time.
     */
    public interface OnSelectTimeListener {
        void onSelectTime(String selectDay, String selectTime);
    }

}
