package com.gallera.commonlib.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.calendarselect.DayTimeEntity;
import com.gallera.commonlib.calendarselect.IntPair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Vertical list of months between a start and an end calendar; each month shows its days in a
 * grid. A day click selects one day (type 1) or the ends of a range (type 2) and tells the
 * OnDayClickListener whether the selection is complete.
 */
public class CalendarSelectView2 extends RecyclerView {

    /** Told after each day click; selectComplete is true once the selection can be confirmed. */
    public interface OnDayClickListener {
        void onDayClick(boolean selectComplete);
    }

    private int selectType = 2;
    private final DayTimeEntity startDayTime = new DayTimeEntity(0, 0, 0, -1, -1);
    private final DayTimeEntity endDayTime = new DayTimeEntity(0, 0, 0, -1, -1);
    private OnDayClickListener onDayClickListener;
    private OuterRecycleAdapter2 adapter;

    public CalendarSelectView2(Context context) {
        this(context, null);
    }

    public CalendarSelectView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarSelectView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
        if (adapter != null) {
            adapter.setSelectType(selectType);
        }
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.onDayClickListener = listener;
    }

    /** Shows the months of the range with nothing selected and scrolls to the month of start. */
    public void setCalendarRange(Calendar startCal, Calendar endCal, DayTimeEntity start, DayTimeEntity end) {
        startDayTime.day = 0;
        startDayTime.position = -1;
        endDayTime.day = 0;
        endDayTime.position = -1;
        show(startCal, endCal, start);
    }

    /** Like setCalendarRange, but start and end stay selected. */
    public void setCalendarRangeNoClearSelect(Calendar startCal, Calendar endCal, DayTimeEntity start, DayTimeEntity end) {
        copy(start, startDayTime);
        copy(end, endDayTime);
        show(startCal, endCal, start);
    }

    /** The selected start day, or null when none is selected. */
    public DayTimeEntity getStartDayTime() {
        return startDayTime.day == 0 ? null : startDayTime;
    }

    /** The selected end day, or null when none is selected. */
    public DayTimeEntity getEndDayTime() {
        return endDayTime.day == 0 ? null : endDayTime;
    }

    void notifyDayClick() {
        if (onDayClickListener == null) {
            return;
        }
        boolean complete = selectType == 1 ? startDayTime.day != 0
                : startDayTime.day != 0 && endDayTime.day != 0;
        onDayClickListener.onDayClick(complete);
    }

    private void show(Calendar startCal, Calendar endCal, DayTimeEntity focus) {
        List<IntPair> months = new ArrayList<>();
        int focusIndex = 0;
        int year = startCal.get(Calendar.YEAR);
        int month = startCal.get(Calendar.MONTH);
        int endYear = endCal.get(Calendar.YEAR);
        int endMonth = endCal.get(Calendar.MONTH);
        while (year < endYear || (year == endYear && month <= endMonth)) {
            if (focus != null && focus.year == year && focus.month == month) {
                focusIndex = months.size();
            }
            months.add(new IntPair(year, month));
            month++;
            if (month > 11) {
                month = 0;
                year++;
            }
        }
        adapter = new OuterRecycleAdapter2(this, months, startCal, endCal, startDayTime, endDayTime, selectType);
        setAdapter(adapter);
        scrollToPosition(focusIndex);
    }

    private static void copy(DayTimeEntity from, DayTimeEntity to) {
        if (from == null) {
            to.day = 0;
            to.position = -1;
            return;
        }
        to.year = from.year;
        to.month = from.month;
        to.day = from.day;
        to.monthPosition = from.monthPosition;
        to.position = from.position;
    }
}
