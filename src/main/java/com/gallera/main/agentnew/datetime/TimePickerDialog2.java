/*
 * Wraps two picker dialogs that report a chosen day and time through OnSelectTimeListener, as a
 * yyyy-MM-dd string and a yyyy-MM-dd HH:mm string. initDialog builds a three-column picker of days
 * between two timestamps, hours and ten-minute steps, but does not show it. It preselects the
 * first ten-minute slot after the start and refuses any choice earlier than the start, and show()
 * then displays it. initTimePicker builds a year-month-day picker limited to a start and an end
 * string and shows it at once. dismiss() closes and drops both pickers, so show() does nothing
 * until initDialog runs again.
 */
package com.gallera.main.agentnew.datetime;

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
import com.gallera.main.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerDialog2 {
    public static final String TAG = TimePickerDialog2.class.getSimpleName();

    /**
     * One listener is shared by both pickers, and selections are not reported while it is null.
     */
    private OnSelectTimeListener listener;
    private TimePickerView timePicker;
    private OptionsPickerView pickerView;


    public void initDialog(Context context, String title,long timestart, long timeend) {

        // The start and end are reduced to day strings for the day column, while the start's hour
        // and minute choose the preselected slot.
        String date = com.gallera.commonlib.utils.DateUtils.convertTime("yyyy-MM-dd", timestart);
        String end = com.gallera.commonlib.utils.DateUtils.convertTime("yyyy-MM-dd", timeend);
        String hour = com.gallera.commonlib.utils.DateUtils.convertTime("HH", timestart);
        String min = com.gallera.commonlib.utils.DateUtils.convertTime("mm", timestart);
        int selhour = Integer.parseInt(hour);
        // Index of the next ten-minute slot strictly after the start minute. Minute 05 gives 0 + 1
        // = 1 (10 minutes), minute 10 gives 2 (20 minutes), and minutes 50 to 59 give 6, one past
        // the last index.
        int selmin =Integer.parseInt(min)/10+1;

        LogUtil2.e(TAG,date+"\n"+date+"\n"+end+"\n"+hour+"\n"+min+"\n"+selhour+"\n"+selmin+"\n");
        // days and dayswithweek come from the same inclusive range and stay index-aligned, so a
        // position chosen in the displayed column picks the matching yyyy-MM-dd string.
        final List<String> days = DateUtils.getDays(date, end);
        final List<String> dayswithweek = DateUtils.getDaysWithWeek(date, end);

        // Hour values equal their indices, so selhour is used directly as a column position.
        final List<Integer> hours = DateUtils.getHours();
        final List<Integer> mins = DateUtils.getMins();

        int selday = 1;

        // Index 6 lies outside the minute column, so it rolls over to minute 0 of the next hour,
        // e.g. 14:55 preselects 15:00.
        if (selmin==mins.size()){
            selhour=selhour+1;
            selmin=0;
        }
        // When the hour runs past 23, the picker preselects 00:00 on the second day in the list;
        // otherwise it stays on the first day. So 23:55 opens on the next day at 00:00, and 23:05
        // opens at 23:10.
        if (selhour==hours.size()){
            selhour=0;
            selmin=0;
        }else {
            selday = 0;
        }


        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                // Positions map back through the same lists the columns display, e.g. positions 9
                // and 3 give 09:30.
                int selhour = hours.get(options2);
                int selmin = mins.get(options3);
                String strhour = selhour < 10 ? "0" + selhour : "" + selhour;
                String strmin = selmin < 10 ? "0" + selmin : "" + selmin;

                String selday = days.get(options1);
                selday+=" "+strhour+":"+strmin;
                // The chosen wall-clock time is parsed in the device default zone and compared
                // with timestart in milliseconds. A time earlier than timestart shows a toast and
                // is not reported.
                if (DateUtils.getStringToDate(selday, "yyyy-MM-dd HH:mm")<timestart){
                    ToastUtils2.showToast("不能选择小于当前的时间！");
                    return;
                }
                if (listener != null) {
                    // Reports the bare day together with the combined day-and-time string.
                    listener.onSelectTime(days.get(options1), selday);
                }
            }
        })
                .setTitleText(title)
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleSize(15)//标题文字大小
                .setCancelColor(Color.parseColor("#99000000"))
                .setSubmitColor(ContextCompat.getColor(context, R.color.wo_chose_tab_tv))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setTitleColor(ContextCompat.getColor(context, R.color.black))
                .setBgColor(Color.WHITE)
                .setContentTextSize(15)
                .setLabels("", "点", "分")
                .setItemVisibleCount(8)
                .build();
        // Preselects the day, hour and minute positions worked out above.
        pickerView.setSelectOptions(selday, selhour, selmin);
        pickerView.setNPicker(dayswithweek, hours, mins);
    }


    public void initTimePicker(Context context, String title, String start, String end, String pattern) {
        Calendar selectedDate = Calendar.getInstance();
        // start and end must parse with pattern, because strToDate returns null on failure and
        // Calendar.setTime rejects null.
        Date date = strToDate(start, pattern);
        selectedDate.setTime(date);


        Calendar endDate = Calendar.getInstance();
        Date edate = strToDate(end, pattern);
        endDate.setTime(edate);

        timePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    String day = dateToStr(date, "yyyy-MM-dd");
                    // Both strings are formatted from the same picked Date in the device default
                    // zone.
                    String time = dateToStr(date, "yyyy-MM-dd HH:mm");
                    listener.onSelectTime(day, time);
                }
            }

        })
                .setTitleText(title)
                .setSubCalSize(15)//确定和取消文字大小
                .setTitleSize(15)//标题文字大小
                .setCancelColor(Color.parseColor("#99000000"))
                .setSubmitColor(ContextCompat.getColor(context, R.color.wo_chose_tab_tv))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setTitleColor(ContextCompat.getColor(context, R.color.black))
                .setBgColor(Color.WHITE)
                .setContentTextSize(15)
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();
        // Unlike initDialog, this picker is shown at once, and show() does not reopen it.
        timePicker.show();

    }

    public void setOnSelectTimeListener(OnSelectTimeListener listener) {
        this.listener = listener;

    }

    public void show() {
        if (pickerView != null) {
            pickerView.show();
        }
    }


    public void dismiss() {
        if (pickerView != null) {
            // Nulling the references makes a later show() do nothing, and lets each init method
            // build a fresh picker.
            pickerView.dismiss();
            pickerView = null;
        }
        if (timePicker != null) {
            timePicker.dismiss();
            timePicker = null;
        }
    }

    /**
     * 按照指定的格式，字符串转日期，解析失败返回null
     */
    public static Date strToDate(String str, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 按照指定的格式，日期转字符串
     */
    public static String dateToStr(Date date, String pattern) {
        // Formats in the device default zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public interface OnSelectTimeListener {
        void onSelectTime(String date, String time);
    }

}
