package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器: wheels for year, month and day (and hour, minute, second in ALL mode) inside the
 * range given (1900 to 2100 when none is). Months and days follow the year and month chosen and
 * stay inside the range. On confirm the confirm listener hears the date first: when it answers
 * true it has handled the click and the picker stays open; else the time listener hears the date
 * too and the picker closes.
 */
public class TimePickerView extends BasePickerView {

    public enum PickerMode {
        ALL, YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface OnConfirmClickListener {
        boolean onConfirmClick(Date date);
    }

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final OnTimeSelectListener timeSelectListener;
    private final OnConfirmClickListener confirmListener;
    private final Calendar start;
    private final Calendar end;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final WheelView[] clock = new WheelView[3];

    TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.titleText, 0xFFFFFFFF, builder.isDialog, true);
        this.timeSelectListener = builder.timeSelectListener;
        this.confirmListener = builder.confirmListener;
        start = builder.startDate != null ? (Calendar) builder.startDate.clone() : null;
        end = builder.endDate != null ? (Calendar) builder.endDate.clone() : null;
        year = wheel(builder, 0);
        month = wheel(builder, 1);
        day = wheel(builder, 2);
        for (int i = 0; i < clock.length; i++) {
            clock[i] = wheel(builder, 3 + i);
            clock[i].setVisibility(builder.type == PickerMode.ALL ? View.VISIBLE : View.GONE);
        }
        clock[0].setAdapter(new NumericWheelAdapter(0, 23));
        clock[1].setAdapter(new NumericWheelAdapter(0, 59));
        clock[2].setAdapter(new NumericWheelAdapter(0, 59));
        year.setAdapter(new NumericWheelAdapter(startYear(), endYear()));
        year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateMonths(month.getCurrentItem());
            }
        });
        month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays(day.getCurrentItem());
            }
        });
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private WheelView wheel(TimePickerBuilder builder, int column) {
        return addWheel(builder.contentSize, builder.dividerType, builder.dividerColor,
                builder.textColorOut, builder.textColorCenter, false, builder.labels[column]);
    }

    private int startYear() {
        return start != null ? start.get(Calendar.YEAR) : DEFAULT_START_YEAR;
    }

    private int endYear() {
        return end != null ? end.get(Calendar.YEAR) : DEFAULT_END_YEAR;
    }

    private int selectedYear() {
        return startYear() + year.getCurrentItem();
    }

    private int firstMonth() {
        return start != null && selectedYear() == startYear() ? start.get(Calendar.MONTH) + 1 : 1;
    }

    private int lastMonth() {
        return end != null && selectedYear() == endYear() ? end.get(Calendar.MONTH) + 1 : 12;
    }

    private int selectedMonth() {
        return firstMonth() + month.getCurrentItem();
    }

    /** Refills the month wheel for the year chosen, keeping the month wanted when it is in range. */
    private void updateMonths(int wantedIndex) {
        int wantedMonth = firstValueOf(month, firstMonth()) + wantedIndex;
        month.setAdapter(new NumericWheelAdapter(firstMonth(), lastMonth()));
        month.setCurrentItem(Math.max(0, wantedMonth - firstMonth()));
        updateDays(day.getCurrentItem());
    }

    /** The value of a wheel's first row, or the fallback while it has none. */
    private static int firstValueOf(WheelView wheel, int fallback) {
        WheelAdapter2 adapter = wheel.getAdapter();
        return adapter != null && adapter.getItemsCount() > 0 ? (Integer) adapter.getItem(0) : fallback;
    }

    /** Refills the day wheel for the year and month chosen. */
    private void updateDays(int wantedIndex) {
        int wantedDay = firstValueOf(day, 1) + wantedIndex;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selectedYear(), selectedMonth() - 1, 1);
        int firstDay = 1;
        int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (start != null && selectedYear() == startYear() && selectedMonth() == start.get(Calendar.MONTH) + 1) {
            firstDay = start.get(Calendar.DAY_OF_MONTH);
        }
        if (end != null && selectedYear() == endYear() && selectedMonth() == end.get(Calendar.MONTH) + 1) {
            lastDay = end.get(Calendar.DAY_OF_MONTH);
        }
        day.setAdapter(new NumericWheelAdapter(firstDay, lastDay));
        day.setCurrentItem(Math.max(0, wantedDay - firstDay));
    }

    /** Puts the wheels on the given date (kept inside the range). */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (start != null && c.before(start)) {
            c = (Calendar) start.clone();
        }
        if (end != null && c.after(end)) {
            c = (Calendar) end.clone();
        }
        year.setCurrentItem(c.get(Calendar.YEAR) - startYear());
        month.setAdapter(new NumericWheelAdapter(firstMonth(), lastMonth()));
        month.setCurrentItem(c.get(Calendar.MONTH) + 1 - firstMonth());
        day.setAdapter(null);
        updateDays(c.get(Calendar.DAY_OF_MONTH) - 1);
        clock[0].setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        clock[1].setCurrentItem(c.get(Calendar.MINUTE));
        clock[2].setCurrentItem(c.get(Calendar.SECOND));
    }

    /** The date on the wheels. */
    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean withClock = clock[0].getVisibility() == View.VISIBLE;
        c.set(selectedYear(), selectedMonth() - 1, firstValueOf(day, 1) + day.getCurrentItem(),
                withClock ? clock[0].getCurrentItem() : 0, withClock ? clock[1].getCurrentItem() : 0,
                withClock ? clock[2].getCurrentItem() : 0);
        return c.getTime();
    }

    @Override
    protected boolean onSubmit() {
        Date date = getDate();
        if (confirmListener != null && confirmListener.onConfirmClick(date)) {
            return false;
        }
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(date, clickView);
        }
        return true;
    }

    /** Collects the columns, labels, look, date and range of the picker; build() makes it. */
    public static class TimePickerBuilder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private OnConfirmClickListener confirmListener;
        private PickerMode type = PickerMode.ALL;
        private final String[] labels = new String[6];
        private int dividerColor = 0xFFD5D5D5;
        private String titleText = "";
        private int contentSize = 18;
        private WheelView.DividerType dividerType = WheelView.DividerType.FILL;
        private int textColorOut = 0xFFA8A8A8;
        private int textColorCenter = 0xFF2A2A2A;
        private boolean isDialog;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public TimePickerBuilder setType(PickerMode type) {
            this.type = type;
            return this;
        }

        public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels[0] = year;
            labels[1] = month;
            labels[2] = day;
            labels[3] = hours;
            labels[4] = mins;
            labels[5] = seconds;
            return this;
        }

        public TimePickerBuilder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public TimePickerBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public TimePickerBuilder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
            this.dividerType = dividerType;
            return this;
        }

        public TimePickerBuilder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public TimePickerBuilder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public TimePickerBuilder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public TimePickerBuilder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The first and last day the picker offers; either may be null for no bound. */
        public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerBuilder setOnConfirmListener(OnConfirmClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
