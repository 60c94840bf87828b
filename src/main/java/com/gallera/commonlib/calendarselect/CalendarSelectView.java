package com.gallera.commonlib.calendarselect;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Vertical list of the months from January 2019 to this month, opened at this month. Days up to
 * today can be picked as the two ends of a range; the OnDayClickListener hears after each pick
 * whether both ends are set.
 */
public class CalendarSelectView extends RecyclerView {

    /** Told after each day click; isActive is true once start and end are both picked. */
    public interface OnDayClickListener {
        void onDayClick(boolean isActive);
    }

    private static final int FIRST_YEAR = 2019;

    private final DayTimeEntity startDayTime = new DayTimeEntity(0, 0, 0, -1, -1);
    private final DayTimeEntity endDayTime = new DayTimeEntity(0, 0, 0, -1, -1);
    private OnDayClickListener onDayClickListener;

    public CalendarSelectView(Context context) {
        this(context, null);
    }

    public CalendarSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        Calendar rangeStart = Calendar.getInstance();
        rangeStart.clear();
        rangeStart.set(FIRST_YEAR, Calendar.JANUARY, 1);
        Calendar rangeEnd = Calendar.getInstance();
        List<IntPair> months = new ArrayList<>();
        for (int year = FIRST_YEAR; year <= rangeEnd.get(Calendar.YEAR); year++) {
            int lastMonth = year == rangeEnd.get(Calendar.YEAR) ? rangeEnd.get(Calendar.MONTH) : Calendar.DECEMBER;
            for (int month = Calendar.JANUARY; month <= lastMonth; month++) {
                months.add(new IntPair(year, month));
            }
        }
        setAdapter(new OuterRecycleAdapter(this, months, rangeStart, rangeEnd, startDayTime, endDayTime));
        scrollToPosition(months.size() - 1);
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.onDayClickListener = listener;
    }

    /** The picked start day, or null when none is picked. */
    public DayTimeEntity getStartDayTime() {
        return startDayTime.day == 0 ? null : startDayTime;
    }

    /** The picked end day, or null when none is picked. */
    public DayTimeEntity getEndDayTime() {
        return endDayTime.day == 0 ? null : endDayTime;
    }

    void notifyDayClick() {
        if (onDayClickListener != null) {
            onDayClickListener.onDayClick(startDayTime.day != 0 && endDayTime.day != 0);
        }
    }
}
