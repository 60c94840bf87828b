package com.gallera.commonlib.ui.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.ui.pickerview.adapter.WheelAdapter;
import com.gallera.commonlib.ui.pickerview.lib.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The six date wheels of TimePickerView (year, month, day, hour, minute, second) in the given
 * LinearLayout; the picker type decides which of them are shown. The year, month and day wheels
 * offer only the days inside the year range or the date range; months are 1-based on the wheels
 * and 0-based (as in Calendar) in setPicker. getTime gives the selection in dateFormat's pattern.
 */
public class WheelPicker2 {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMinutes;
    private final WheelView wvSeconds;
    private final TimePickerView.Type2 type;

    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;

    public WheelPicker2(View view, TimePickerView.Type2 type, int gravity, int textSize) {
        this.type = type == null ? TimePickerView.Type2.ALL : type;
        LinearLayout container = (LinearLayout) view;
        container.setOrientation(LinearLayout.HORIZONTAL);
        wvYear = addWheel(container, gravity, textSize);
        wvMonth = addWheel(container, gravity, textSize);
        wvDay = addWheel(container, gravity, textSize);
        wvHours = addWheel(container, gravity, textSize);
        wvMinutes = addWheel(container, gravity, textSize);
        wvSeconds = addWheel(container, gravity, textSize);
        wvYear.setOnItemSelectedListener(index -> refreshMonths());
        wvMonth.setOnItemSelectedListener(index -> refreshDays());
        wvHours.setAdapter(new NumberAdapter(0, 23));
        wvMinutes.setAdapter(new NumberAdapter(0, 59));
        wvSeconds.setAdapter(new NumberAdapter(0, 59));
        setLabels(null, null, null, null, null, null);
        applyType();
    }

    private static WheelView addWheel(LinearLayout container, int gravity, int textSize) {
        WheelView wheel = new WheelView(container.getContext());
        wheel.setGravity(gravity);
        wheel.setTextSize(textSize);
        container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void applyType() {
        boolean year = false, month = false, day = false, hours = false, minutes = false, seconds = false;
        switch (type) {
            case ALL:
                year = month = day = hours = minutes = seconds = true;
                break;
            case YEAR_MONTH_DAY:
                year = month = day = true;
                break;
            case HOURS_MINS:
                hours = minutes = true;
                break;
            case MONTH_DAY_HOUR_MIN:
                month = day = hours = minutes = true;
                break;
            case YEAR_MONTH:
                year = month = true;
                break;
            case YEAR_MONTH_DAY_HOUR_MIN:
                year = month = day = hours = minutes = true;
                break;
            case YEAR_MONTH_DAY_HOUR:
                year = month = day = hours = true;
                break;
            case YEAR:
                year = true;
                break;
        }
        wvYear.setVisibility(year ? View.VISIBLE : View.GONE);
        wvMonth.setVisibility(month ? View.VISIBLE : View.GONE);
        wvDay.setVisibility(day ? View.VISIBLE : View.GONE);
        wvHours.setVisibility(hours ? View.VISIBLE : View.GONE);
        wvMinutes.setVisibility(minutes ? View.VISIBLE : View.GONE);
        wvSeconds.setVisibility(seconds ? View.VISIBLE : View.GONE);
    }

    /**
     * Selects the given time; month is 0-based. Values outside the range move to its nearest end.
     */
    public void setPicker(int year, int month, int day, int hours, int minute, int seconds) {
        wvYear.setAdapter(new NumberAdapter(startYear, endYear));
        wvYear.setCurrentItem(clamp(year, startYear, endYear) - startYear);
        refreshMonths(month + 1, day);
        wvHours.setCurrentItem(hours);
        wvMinutes.setCurrentItem(minute);
        wvSeconds.setCurrentItem(seconds);
    }

    private void refreshMonths() {
        refreshMonths(selected(wvMonth), selected(wvDay));
    }

    private void refreshMonths(int month, int day) {
        int year = selected(wvYear);
        int first = year == startYear ? startMonth : 1;
        int last = year == endYear ? endMonth : 12;
        if (first > last) {
            first = last;
        }
        NumberAdapter months = new NumberAdapter(first, last);
        wvMonth.setAdapter(months);
        wvMonth.setCurrentItem(clamp(month, first, last) - first);
        refreshDays(day);
    }

    private void refreshDays() {
        refreshDays(selected(wvDay));
    }

    private void refreshDays(int day) {
        int year = selected(wvYear);
        int month = selected(wvMonth);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == startYear && month == startMonth ? startDay : 1;
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            last = Math.min(last, endDay);
        }
        if (first > last) {
            first = last;
        }
        wvDay.setAdapter(new NumberAdapter(first, last));
        wvDay.setCurrentItem(clamp(day, first, last) - first);
    }

    private static int selected(WheelView wheel) {
        NumberAdapter adapter = (NumberAdapter) wheel.getAdapter();
        return adapter == null || adapter.getItemsCount() == 0 ? 0 : adapter.getItem(wheel.getCurrentItem());
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Null labels take the defaults 年 月 日 时 分 秒.
     */
    public void setLabels(String labelYear, String labelMonth, String labelDay, String labelHours, String labelMins, String labelSeconds) {
        wvYear.setLabel(labelYear != null ? labelYear : "年");
        wvMonth.setLabel(labelMonth != null ? labelMonth : "月");
        wvDay.setLabel(labelDay != null ? labelDay : "日");
        wvHours.setLabel(labelHours != null ? labelHours : "时");
        wvMinutes.setLabel(labelMins != null ? labelMins : "分");
        wvSeconds.setLabel(labelSeconds != null ? labelSeconds : "秒");
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels()) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerColor(dividerColor);
        }
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerType(dividerType);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels()) {
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextColorOut(int textColorOut) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColorOut(textColorOut);
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColorCenter(textColorCenter);
        }
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView wheel : wheels()) {
            wheel.isCenterLabel(isCenterLabel);
        }
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /**
     * Limits the wheels to the days from startDate to endDate; a null bound leaves that side at
     * the year range.
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * The selection as "yyyy-MM-dd HH:mm:ss"; hidden wheels keep the values setPicker gave them.
     */
    public String getTime() {
        return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d:%02d",
                selected(wvYear), selected(wvMonth), selected(wvDay),
                selected(wvHours), selected(wvMinutes), selected(wvSeconds));
    }

    private WheelView[] wheels() {
        return new WheelView[]{wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
    }

    /**
     * The whole numbers from min to max.
     */
    private static class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o == null ? 0 : o - min;
        }
    }
}
