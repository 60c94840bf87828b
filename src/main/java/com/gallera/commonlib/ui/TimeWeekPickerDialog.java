/*
 * Builds picker dialogs and reports the user's choice through listeners. There are three setups:
 * day, hour and minute wheels between two timestamps; a single wheel of caller-supplied strings;
 * and a year-month-day time picker bounded by two parsed date strings. Both init methods that take
 * a Context and a title store their result in pickerView, so the later call replaces the earlier
 * one. show() acts only on pickerView, while initTimePicker shows its own view at once. The
 * confirm callbacks read the listener fields only when the user confirms, so a listener can be set
 * before or after init.
 */
package com.gallera.commonlib.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.R;
import com.gallera.commonlib.calendarselect.CalendarUtils2;
import com.gallera.commonlib.ui.timeweekpickerview.OnOptionsSelectListener;
import com.gallera.commonlib.ui.timeweekpickerview.OnTimeSelectListener;
import com.gallera.commonlib.ui.timeweekpickerview.OptionsPickerBuilder;
import com.gallera.commonlib.ui.timeweekpickerview.OptionsPickerView;
import com.gallera.commonlib.ui.timeweekpickerview.TimePickerBuilder;
import com.gallera.commonlib.ui.timeweekpickerview.TimePickerView;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeWeekPickerDialog {

    private OptionsPickerView pickerView;
    private TimePickerView timePickerView;

    private TimeSelectListener timeListener;

    private PositionSelectListener positionListener;

    public static final String TAG = TimeWeekPickerDialog.class.getSimpleName();

    public TimeWeekPickerDialog() { }

    public void initDialog(Context context, String title, final long currentTime, final long lateNightTime) {
        final String currentDate = DateUtils.convertTime("yyyy-MM-dd", currentTime);
        String maxDate = DateUtils.convertTime("yyyy-MM-dd", lateNightTime);
        String hStr = DateUtils.convertTime("HH", currentTime);
        String mStr = DateUtils.convertTime("mm", currentTime);
        int h = Integer.parseInt(hStr);
        // The minute is turned into a wheel index by integer division; at 14:37, 37 / 10 gives 3,
        // and the increment below makes it 4.
        int m = Integer.parseInt(mStr) / 10;
        m ++;//默认选中当前时间的后10分钟
        // currentDate is logged twice; the output serves debugging only.
        LogUtil2.e(TAG, currentDate+"\n"+currentDate+"\n"+maxDate+"\n"+hStr+"\n"+mStr+"\n"+h+"\n"+m+"\n");
        // days and daysWithWeek are built from the same range, so option1 indexes both. The wheel
        // shows the week labels, while the callback reads the plain dates.
        final List<String> days = CalendarUtils2.getDays(currentDate, maxDate);
        final List<String> daysWithWeek = CalendarUtils2.getDaysWithWeek(currentDate, maxDate);
        final List<Integer> hours = CalendarUtils2.getHours();
        final List<Integer> mins = CalendarUtils2.getMins();
        int day = 1;
        // Minute index overflow rolls into the next hour. For example, if mins held six entries,
        // 14:57 gives 5 + 1 = 6, which becomes hour index 15 and minute index 0.
        if(m == mins.size()){
            //当前时间属于当前小时内的最后一个分钟（即50分钟的后10分钟），则小时加1，分钟重置0
            h++;
            m = 0;
        }
        // When the hour index goes past the last hours entry, the default becomes day index 1 with hour
        // and minute index 0. This needs at least two days between currentTime and lateNightTime.
        // Otherwise the default stays on day index 0.
        if(h == hours.size()){
            h = 0;
            m = 0;
        }else{
            day = 0;
        }

        // On confirm, the chosen hour and minute are zero-padded and joined to the plain date as
        // "yyyy-MM-dd HH:mm", then parsed back to compare with currentTime.
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                int h = hours.get(option2);
                int m = mins.get(option3);
                // Padding keeps the parse pattern's two-digit fields; hour 5 becomes "05".
                String hStr = h < 10 ? "0"+h:h+"";
                String mStr = m < 10 ? "0"+m:m+"";
                String day = days.get(option1);
                String dateTime = days.get(option1) +" "+ hStr +":"+ mStr;
                long selectTime = CalendarUtils2.getStringToDate(dateTime, "yyyy-MM-dd HH:mm");
                // A time earlier than currentTime only shows a toast, and the listener is not
                // called.
                if(selectTime < currentTime){
                    ToastUtils2.showToast("不能选择小于当前的时间！");
                    return;
                }
                if(timeListener != null){
                    timeListener.onSelectTime(day, dateTime);
                }
            }
        }).setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setCancelColor(Color.parseColor("#99000000"))//取消按钮颜色
                .setSubmitColor(ContextCompat.getColor(context, R.color.N6_1))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setTitleColor(ContextCompat.getColor(context, R.color.FS6_1))
                .setBgColor(Color.WHITE)//背景颜色
                .setContentTextSize(15)
                .setLabels("", "点", "分")
                .setItemVisibleCount(8)
                .build();

        // These are the default indices worked out above: day 0 or 1, then hour and minute indices
        // into hours and mins.
        pickerView.setSelectOptions(day, h, m);//默认值
        // daysWithWeek, hours and mins must line up with days, hours and mins as read in the
        // callback, or a wheel position maps to the wrong value.
        pickerView.setNPicker(daysWithWeek, hours, mins);
    }

    /**
     * 传递数据源参数
     */
    public void initDialog(Context context, String title, List<String> pickerDatas) {

        // Only the first two wheel indices are passed on; option3 is dropped.
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                if(positionListener != null){
                    positionListener.onSelectPosition(option1, option2);
                }
            }
        }).setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setCancelColor(Color.parseColor("#99000000"))//取消按钮颜色
                .setSubmitColor(ContextCompat.getColor(context, R.color.N6_1))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setTitleColor(ContextCompat.getColor(context, R.color.FS6_1))
                .setBgColor(Color.WHITE)//背景颜色
                .setContentTextSize(15)
                .setLabels("", "点", "分")
                .setItemVisibleCount(8)
                .build();
        // Selection starts at the first entry of the list.
        pickerView.setSelectOptions(0, 0, 0);
        pickerView.setPicker(pickerDatas);
    }

    /**
     * minTime and maxTime are parsed with the same pattern, given in type.
     */
    public void initTimePicker(Context context, String title, String minTime, String maxTime, String type){
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(strToDate(minTime, type));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(strToDate(maxTime, type));
        timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if(timeListener != null){
                        timeListener.onSelectTime(dateToStr(date , "yyyy-MM-dd"), dateToStr(date , "yyyy-MM-dd HH:mm"));
                    }
                }
            }).setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setCancelColor(Color.parseColor("#99000000"))//取消按钮颜色
                .setSubmitColor(ContextCompat.getColor(context, R.color.N6_1))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setTitleColor(ContextCompat.getColor(context, R.color.FS6_1))
                .setBgColor(Color.WHITE)//背景颜色
                .setContentTextSize(15)
                .setDate(selectedDate)
                .setRangDate(selectedDate,endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();
        // This view is shown here; show() does not show it.
        timePickerView.show();
    }

    public void setOnSelectTimeListener(TimeSelectListener timeListener){
        this.timeListener = timeListener;
    }

    public void setOnSelectPositionListener(PositionSelectListener positionListener){
        this.positionListener = positionListener;
    }

    /**
     * Shows only the options picker; it does nothing before an initDialog call or after dismiss().
     */
    public void show() {
        if(pickerView != null){
            pickerView.show();
        }
    }

    /**
     * Both views are cleared after dismissing, so the instance must be initialised again before it
     * can show anything.
     */
    public void dismiss(){
        if(pickerView != null){
            pickerView.dismiss();
            pickerView = null;
        }
        if(timePickerView != null){
            timePickerView.dismiss();
            timePickerView = null;
        }
    }

    /**
     * time is "yyyy-MM-dd HH:mm" in both paths that call it, and day is the date part.
     */
    public interface TimeSelectListener{
        void onSelectTime(String day, String time);
    }

    public interface PositionSelectListener{
        void onSelectPosition(int position1, int position2);
    }

    /**
     * 将字符串转为时间
     */
    public static Date strToDate(String dateStr, String format) {
        // A new formatter is made on each call. On a parse failure, the stack trace is printed and
        // null is returned.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 时间转换成字符串
     */
    public static String dateToStr(Date date,String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }
}
