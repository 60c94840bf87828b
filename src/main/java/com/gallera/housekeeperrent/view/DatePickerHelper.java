/*
 * Wraps a TimePickerView that opens on today's date and checks each pick before passing it on. The
 * constructor builds the picker immediately; invalid setup leaves it null, and show() then does
 * nothing. On a pick, onTimeSelected can reject dates that are not in the future, or that lie more
 * than maxDayNums days ahead. It then formats the date with the caller's pattern, notifies the
 * listener and stores the string for getSelectDate.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.DateUtils2;

import java.util.Calendar;
import java.util.Date;

public class DatePickerHelper {

    private Context context;
    private String pattern;
    private TimePickerView.Type2 pickerType;
    private TimePickerView pickerView;
    private OnTimeSelectListener listener;
    private boolean futureOnly;
    private int maxDayNums;
    private String selectedDate;

    public DatePickerHelper(Context context, String pattern,
                            TimePickerView.Type2 pickerType, boolean isFutureTime, OnTimeSelectListener listener) {
        this.context = context;
        this.pattern = pattern;
        this.pickerType = pickerType;
        this.futureOnly = isFutureTime;
        this.listener = listener;
        initPicker();
    }

    // 初始化TimePicker
    private void initPicker() {
        // A missing context, an empty pattern or a null type leaves pickerView null, so show()
        // silently does nothing.
        if (this.context == null || TextUtils.isEmpty(this.pattern) || pickerType == null) {
            return;
        }

        Calendar selectedDate = Calendar.getInstance();
        Date currentDate = new Date();
        Integer year = DateUtils.getYear(currentDate);
        Integer month = DateUtils.getMonth(currentDate);
        Integer day = DateUtils.getDay(currentDate);
        // Calendar months are zero-based, so one is subtracted from the month value. The
        // time-of-day fields stay at the current time from getInstance.
        selectedDate.set(year, month - 1, day);
        Calendar startDate = Calendar.getInstance();
        // These month arguments are zero-based too, so 4 means May and 11 means December.
        startDate.set(1917, 04, 12);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 11, 11);

        pickerView = new TimePickerView.Builder(this.context,
                (date, v) -> {
                    onTimeSelected(date, v);
                })
                .setType(pickerType)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .build();
    }

    private void onTimeSelected(Date date, View view) {
        // This local pattern shadows the field. It is used only for the range checks, while the
        // caller's pattern formats the returned string.
        String pattern = "yyyy-MM-dd HH:mm";
        String dateStrForCheckingMidNight = DateUtils2.getFormatDate(date, pattern);
        String diffDayText = DateUtils.isBeforeThisDate(dateStrForCheckingMidNight) + "";
        int diffDay = Integer.valueOf(diffDayText);
        // The future-only check rejects any result below 1 with a toast, and the listener is not
        // called.
        if (diffDay < 1 && this.futureOnly) {
            ToastUtils2.showToast("对不起，时间必须晚于当前时间");
            return;
        }

        // A value of 0, the default, turns the upper limit off. With 7 set, a date 9 days ahead
        // fails the check and shows the toast.
        if (maxDayNums != 0) {
            String nowStr = DateUtils2.GetNowDateTime();
            if (DateUtils2.getDateDiff(nowStr, dateStrForCheckingMidNight, pattern) > maxDayNums) {
                ToastUtils2.showToast("选择时间不得超过" + maxDayNums + "天");
                return;
            }
        }

        String selectedTime = DateUtils2.getFormatDate(date, this.pattern);
        if (listener != null) {
            listener.onTimeSelect(date, view, selectedTime);
        }
        // The listener runs before this field is updated, so getSelectDate called inside the
        // callback still returns the previous pick.
        this.selectedDate = selectedTime;
    }

    public void show() {
        if (this.pickerView == null) {
            return;
        }
        this.pickerView.show();
    }

    public String getSelectDate() {
        return this.selectedDate;
    }

    public void setDiffCurrentMaxDayNums(int maxDayNums) {
        this.maxDayNums = maxDayNums;
    }


    public interface OnTimeSelectListener {

        void onTimeSelect(Date date, View view, String tiemStr);
    }
}
