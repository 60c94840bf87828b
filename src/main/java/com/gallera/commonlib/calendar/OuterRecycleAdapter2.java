package com.gallera.commonlib.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.R;
import com.gallera.commonlib.calendarselect.DayTimeEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The months of CalendarSelectView2, one row per month from the range start to the range end:
 * a title and a seven-column grid of days (leading padding cells have day 0). The selected start
 * and end are shared with every day cell's click handler, which changes them in place and then
 * calls notifyDataSetChanged and setOnDayClickListener.
 */
public class OuterRecycleAdapter2 extends RecyclerView.Adapter<OuterRecycleAdapter2.MonthHolder> {

    /**
     * Told after each day click whether the selection is complete.
     */
    interface DayClickCallback {
        void onDayClicked();
    }

    private final Context context;
    private final List<Calendar> months = new ArrayList<>();
    private Calendar startCalendar;
    private Calendar endCalendar;
    private final DayTimeEntity selectedStart;
    private final DayTimeEntity selectedEnd;
    private int selectType;
    private DayClickCallback callback;

    OuterRecycleAdapter2(Context context, DayTimeEntity selectedStart, DayTimeEntity selectedEnd, int selectType) {
        this.context = context;
        this.selectedStart = selectedStart;
        this.selectedEnd = selectedEnd;
        this.selectType = selectType;
    }

    void setCallback(DayClickCallback callback) {
        this.callback = callback;
    }

    void setSelectType(int selectType) {
        this.selectType = selectType;
        notifyDataSetChanged();
    }

    /**
     * Shows the months from startCalendar's to endCalendar's, both included.
     */
    void setRange(Calendar startCalendar, Calendar endCalendar) {
        this.startCalendar = (Calendar) startCalendar.clone();
        this.endCalendar = (Calendar) endCalendar.clone();
        months.clear();
        Calendar month = (Calendar) startCalendar.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.get(Calendar.YEAR) < endCalendar.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR) && month.get(Calendar.MONTH) <= endCalendar.get(Calendar.MONTH))) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        notifyDataSetChanged();
    }

    /**
     * The list row of the month holding the given day, or -1.
     */
    int indexOfMonth(int year, int month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).get(Calendar.YEAR) == year && months.get(i).get(Calendar.MONTH) == month) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Called by the day click handlers once the selection has changed.
     */
    public void setOnDayClickListener() {
        if (callback != null) {
            callback.onDayClicked();
        }
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_view2_month, parent, false);
        return new MonthHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        Calendar month = months.get(position);
        int year = month.get(Calendar.YEAR);
        int monthOfYear = month.get(Calendar.MONTH);
        holder.title.setText(context.getString(R.string.tip_calendar_title, String.valueOf(year), String.valueOf(monthOfYear + 1)));
        List<DayTimeEntity> days = new ArrayList<>();
        int padding = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < padding; i++) {
            days.add(new DayTimeEntity(year, monthOfYear, 0, position, days.size()));
        }
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= count; day++) {
            days.add(new DayTimeEntity(year, monthOfYear, day, position, days.size()));
        }
        holder.days.setAdapter(new DayAdapter(days));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView days;

        MonthHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.single_select_tv_title);
            days = itemView.findViewById(R.id.calendar_month_days);
            days.setLayoutManager(new GridLayoutManager(context, 7));
            days.setNestedScrollingEnabled(false);
        }
    }

    /**
     * The day cells of one month; a padding cell takes no clicks.
     */
    class DayAdapter extends RecyclerView.Adapter<InnerViewHolder2> {
        private final List<DayTimeEntity> days;

        DayAdapter(List<DayTimeEntity> days) {
            this.days = days;
        }

        @Override
        public InnerViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.calendar_view2_day, parent, false);
            return new InnerViewHolder2(view, startCalendar, endCalendar, selectedStart, selectedEnd);
        }

        @Override
        public void onBindViewHolder(InnerViewHolder2 holder, int position) {
            DayTimeEntity day = days.get(position);
            holder.doBindData(day);
            if (day.day == 0) {
                holder.itemView.setOnClickListener(null);
                holder.itemView.setClickable(false);
                return;
            }
            DayClickHandler handler = new DayClickHandler(selectType, selectedStart, selectedEnd, OuterRecycleAdapter2.this);
            handler.setEntity(day);
            holder.itemView.setOnClickListener(handler);
        }

        @Override
        public int getItemCount() {
            return days.size();
        }
    }
}
