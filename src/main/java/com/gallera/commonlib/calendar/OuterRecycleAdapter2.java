package com.gallera.commonlib.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.R;
import com.gallera.commonlib.calendarselect.DayTimeEntity;
import com.gallera.commonlib.calendarselect.IntPair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One row per month (year and 0-based month in an IntPair): the month's title over a seven-column
 * grid of its days, led by empty cells (day 0) up to the weekday of the 1st.
 */
public class OuterRecycleAdapter2 extends RecyclerView.Adapter<OuterRecycleAdapter2.MonthHolder> {

    private final CalendarSelectView2 calendarView;
    private final List<IntPair> months;
    private final Calendar startCalendar;
    private final Calendar endCalendar;
    private final DayTimeEntity rangeStart;
    private final DayTimeEntity rangeEnd;
    private int selectType;

    public OuterRecycleAdapter2(CalendarSelectView2 calendarView, List<IntPair> months, Calendar startCalendar,
                                Calendar endCalendar, DayTimeEntity rangeStart, DayTimeEntity rangeEnd, int selectType) {
        this.calendarView = calendarView;
        this.months = months;
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.selectType = selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
        notifyDataSetChanged();
    }

    /** Called by DayClickHandler after a click has changed the selection. */
    public void setOnDayClickListener() {
        calendarView.notifyDayClick();
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_month_item2, parent, false);
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        IntPair month = months.get(position);
        holder.title.setText(holder.itemView.getContext().getString(R.string.tip_calendar_title,
                String.valueOf(month.first), String.valueOf(month.second + 1)));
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
        final TextView title;
        final RecyclerView days;

        MonthHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.calendar_month_title);
            days = itemView.findViewById(R.id.calendar_month_days);
            days.setLayoutManager(new GridLayoutManager(itemView.getContext(), 7));
            days.setNestedScrollingEnabled(false);
        }
    }

    private class DayAdapter extends RecyclerView.Adapter<InnerViewHolder2> {
        private final List<DayTimeEntity> days;

        DayAdapter(List<DayTimeEntity> days) {
            this.days = days;
        }

        @NonNull
        @Override
        public InnerViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_day_item2, parent, false);
            return new InnerViewHolder2(view, startCalendar, endCalendar, rangeStart, rangeEnd);
        }

        @Override
        public void onBindViewHolder(@NonNull InnerViewHolder2 holder, int position) {
            DayTimeEntity day = days.get(position);
            holder.doBindData(day);
            DayClickHandler handler = new DayClickHandler(selectType, rangeStart, rangeEnd, OuterRecycleAdapter2.this);
            handler.setEntity(day);
            holder.itemView.setOnClickListener(handler);
        }

        @Override
        public int getItemCount() {
            return days.size();
        }
    }
}
