package com.gallera.commonlib.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.calendarselect.DayTimeEntity;

import java.util.Calendar;

/**
 * Scrolling month calendar under a week-day header. The days between the range start and end can
 * be tapped; in range mode (the default) taps pick a start and an end day, in single mode one
 * day. The listener hears after each tap whether the selection is complete.
 */
public class CalendarSelectView2 extends LinearLayout {
    /** One day. */
    public static final int TYPE_SINGLE = 1;
    /** A start and an end day. */
    public static final int TYPE_RANGE = 2;

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnDayClickListener {
        /**
         * @param selectComplete true once the selection is complete (both ends in range mode)
         */
        void onDayClick(boolean selectComplete);
    }

    private final DayTimeEntity selectedStart = new DayTimeEntity(0, 0, 0, -1, -1);
    private final DayTimeEntity selectedEnd = new DayTimeEntity(0, 0, 0, -1, -1);
    private int selectType = TYPE_RANGE;
    private RecyclerView monthList;
    private OuterRecycleAdapter2 adapter;
    private OnDayClickListener onDayClickListener;

    public CalendarSelectView2(Context context) {
        this(context, null);
    }

    public CalendarSelectView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            TextView week = new TextView(context);
            week.setText(WEEK_DAYS[i]);
            week.setGravity(Gravity.CENTER);
            week.setTextColor(i == 0 || i == 6 ? Color.parseColor("#ff961e") : Color.parseColor("#404040"));
            header.addView(week, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthList = new RecyclerView(context);
        monthList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OuterRecycleAdapter2(context, selectedStart, selectedEnd, selectType);
        adapter.setCallback(() -> {
            if (onDayClickListener != null) {
                onDayClickListener.onDayClick(isSelectComplete());
            }
        });
        monthList.setAdapter(adapter);
        addView(monthList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 11);
        adapter.setRange(start, end);
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
        adapter.setSelectType(selectType);
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.onDayClickListener = listener;
    }

    /**
     * The selected start, or null while none is selected.
     */
    public DayTimeEntity getStartDayTime() {
        return selectedStart.day == 0 ? null : selectedStart;
    }

    /**
     * The selected end, or null while none is selected.
     */
    public DayTimeEntity getEndDayTime() {
        return selectedEnd.day == 0 ? null : selectedEnd;
    }

    /**
     * Shows the months of startCal to endCal and selects start to end (either may be null or have
     * day 0 to leave that end unset); the list scrolls to the selected start.
     */
    public void setCalendarRange(Calendar startCal, Calendar endCal, DayTimeEntity start, DayTimeEntity end) {
        adapter.setRange(startCal, endCal);
        copy(start, selectedStart);
        copy(end, selectedEnd);
        adapter.notifyDataSetChanged();
        scrollToSelection(startCal);
    }

    /**
     * Like setCalendarRange, but a selection already made is kept; the given days apply only
     * while nothing is selected.
     */
    public void setCalendarRangeNoClearSelect(Calendar startCal, Calendar endCal, DayTimeEntity start, DayTimeEntity end) {
        adapter.setRange(startCal, endCal);
        if (selectedStart.day == 0 && selectedEnd.day == 0) {
            copy(start, selectedStart);
            copy(end, selectedEnd);
        }
        adapter.notifyDataSetChanged();
        scrollToSelection(startCal);
    }

    private boolean isSelectComplete() {
        if (selectType == TYPE_SINGLE) {
            return selectedStart.day != 0;
        }
        return selectedStart.day != 0 && selectedEnd.day != 0;
    }

    private void scrollToSelection(Calendar startCal) {
        int index = selectedStart.day == 0 ? -1 : adapter.indexOfMonth(selectedStart.year, selectedStart.month);
        if (index < 0) {
            index = adapter.indexOfMonth(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH));
        }
        if (index >= 0) {
            monthList.scrollToPosition(index);
        }
    }

    private static void copy(DayTimeEntity from, DayTimeEntity to) {
        if (from == null) {
            to.day = 0;
            to.position = -1;
            to.monthPosition = -1;
            return;
        }
        to.year = from.year;
        to.month = from.month;
        to.day = from.day;
        to.monthPosition = from.monthPosition;
        to.position = from.position;
    }
}
