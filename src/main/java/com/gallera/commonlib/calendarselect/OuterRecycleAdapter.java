package com.gallera.commonlib.calendarselect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One row per month (year and 0-based month in an IntPair): its title over a seven-column grid of
 * its days, led by empty cells (day 0) up to the weekday of the 1st. Clicks pick range ends.
 */
public class OuterRecycleAdapter extends RecyclerView.Adapter<OuterRecycleAdapter.MonthHolder> {

    private final CalendarSelectView calendarView;
    private final List<IntPair> months;
    private final Calendar rangeStartCalendar;
    private final Calendar rangeEndCalendar;
    private final DayTimeEntity rangeStart;
    private final DayTimeEntity rangeEnd;

    public OuterRecycleAdapter(CalendarSelectView calendarView, List<IntPair> months, Calendar rangeStartCalendar,
                               Calendar rangeEndCalendar, DayTimeEntity rangeStart, DayTimeEntity rangeEnd) {
        this.calendarView = calendarView;
        this.months = months;
        this.rangeStartCalendar = rangeStartCalendar;
        this.rangeEndCalendar = rangeEndCalendar;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    /** Called by DayClickListener after a click has changed the selection. */
    public void setOnDayClickListener() {
        calendarView.notifyDayClick();
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_select_month_item, parent, false);
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        IntPair month = months.get(position);
        holder.title.doBindData(month);
        holder.days.setAdapter(new DayAdapter(buildDays(month, position)));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    private List<DayTimeEntity> buildDays(IntPair month, int monthPosition) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(month.first, month.second, 1);
        int lead = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<DayTimeEntity> days = new ArrayList<>();
        for (int i = 0; i < lead; i++) {
            days.add(new DayTimeEntity(month.first, month.second, 0, monthPosition, days.size()));
        }
        for (int day = 1; day <= count; day++) {
            days.add(new DayTimeEntity(month.first, month.second, day, monthPosition, days.size()));
        }
        return days;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final OuterRecycleViewHolder title;
        final RecyclerView days;

        MonthHolder(View itemView) {
            super(itemView);
            title = new OuterRecycleViewHolder(itemView);
            days = itemView.findViewById(R.id.single_select_rv_days);
            days.setLayoutManager(new GridLayoutManager(itemView.getContext(), 7));
            days.setNestedScrollingEnabled(false);
        }
    }

    private class DayAdapter extends RecyclerView.Adapter<InnerViewHolder> {
        private final List<DayTimeEntity> days;

        DayAdapter(List<DayTimeEntity> days) {
            this.days = days;
        }

        @NonNull
        @Override
        public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_select_day_item, parent, false);
            return new InnerViewHolder(view, rangeStartCalendar, rangeEndCalendar, rangeStart, rangeEnd);
        }

        @Override
        public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
            DayTimeEntity day = days.get(position);
            holder.doBindData(day);
            DayClickListener listener = new DayClickListener(DayClickListener.TYPE_RANGE_SELECT, rangeStart, rangeEnd,
                    OuterRecycleAdapter.this);
            listener.setEntity(day);
            holder.itemView.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            return days.size();
        }
    }
}
