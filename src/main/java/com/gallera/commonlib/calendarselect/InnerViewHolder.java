/*
 * Binds one day cell of a month grid in one of three looks: a blank placeholder when the day is 0,
 * a cell inside the window bounded by the two range calendars passed in, or a disabled cell
 * outside that window. Inside the window a cell is enabled only from the lower bound up to today.
 * Its look then depends on the shared start and end entities: unselected, a single circled day, or
 * part of a band drawn by painting the two backgrounds behind the text. The calendars are reused
 * on every bind, so doBindData sets cellCalendar before any branch reads it.
 */
package com.gallera.commonlib.calendarselect;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.R;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.util.Calendar;

public class InnerViewHolder extends RecyclerView.ViewHolder{

    TextView dayText;
    View selectedMark;
    /**
     * Two backgrounds behind the day text. Painting one, both or neither with the inside colour
     * makes the range band start, continue, end or be absent at this cell.
     */
    View startBackground;
    View endBackground;
    /**
     * Reused calendars held at midnight; afterwards only their year, month and date change.
     * minCalendar is the lower bound for enabled days and todayCalendar is the upper one.
     */
    Calendar todayCalendar;
    Calendar minCalendar;
    Calendar cellCalendar;
    /**
     * Bounds of the window in which days can be bound as in range. They are compared by
     * milliseconds as given; this class does not clear their time.
     */
    Calendar rangeStartCalendar;
    Calendar rangeEndCalendar;
    /**
     * Current start and end of the selection. They are stored by reference and read on each bind,
     * so changes made elsewhere to the same instances show at the next bind.
     */
    DayTimeEntity startEntity;
    DayTimeEntity endEntity;


    public InnerViewHolder(View itemView, Calendar rangeStartCalendar, Calendar rangeEndCalendar, DayTimeEntity startEntity, DayTimeEntity endEntity) {
        super(itemView);
        startBackground = itemView.findViewById(R.id.single_select_bg_start);
        endBackground = itemView.findViewById(R.id.single_select_bg_end);
        dayText = itemView.findViewById(R.id.single_select_tv_day);
        selectedMark = itemView.findViewById(R.id.single_select_select_mark);
        minCalendar = Calendar.getInstance();
        todayCalendar = Calendar.getInstance();
        cellCalendar = Calendar.getInstance();
        // Today, cell and lower-bound calendars are set to midnight once here. Later binds only change year,
        // month and date, so millisecond comparisons compare whole days.
        clearTime(todayCalendar);
        clearTime(cellCalendar);
        clearTime(minCalendar);
        this.rangeStartCalendar = rangeStartCalendar;
        this.rangeEndCalendar = rangeEndCalendar;
        this.startEntity = startEntity;
        this.endEntity = endEntity;
    }




    /**
     * 清除时分秒上的时间
     */
    private void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }



    /**
     * The lower bound is rebuilt on each bind from a fixed year, month 0 and date 0; a lenient
     * Calendar rolls date 0 back to the last day of the previous month. A day-0 cell goes to
     * bindEmpty before any window test. For example, a cell for day 3 inside the window goes to
     * bindInRange.
     */
    public void doBindData(DayTimeEntity entity) {
        cellCalendar.set(Calendar.YEAR, entity.year);
        cellCalendar.set(Calendar.MONTH, entity.month);
        cellCalendar.set(Calendar.DATE, entity.day);
        minCalendar.set(Calendar.YEAR, 2019);
        minCalendar.set(Calendar.MONTH, 0);
        minCalendar.set(Calendar.DATE, 0);
        if (entity.day == 0) {
            bindEmpty(entity);
        } else if (cellCalendar.getTimeInMillis() >= rangeStartCalendar.getTimeInMillis() && cellCalendar.getTimeInMillis() <= rangeEndCalendar.getTimeInMillis()) {//在指定范围内可选的区域
            bindInRange(entity);
        } else {//指定范围以外的区域
            bindOutside(entity);
        }
    }


    /**
     * Enables the cell only when it lies between minCalendar and today inclusive, so future days
     * inside the window stay disabled. Today is detected by exact millisecond equality, which
     * works because both calendars hold midnight.
     */
    private void bindInRange(DayTimeEntity entity) {
        cellCalendar.set(Calendar.YEAR, entity.year);
        cellCalendar.set(Calendar.MONTH, entity.month);
        cellCalendar.set(Calendar.DATE, entity.day);
        if (cellCalendar.getTimeInMillis() <= todayCalendar.getTimeInMillis() && cellCalendar.getTimeInMillis() >= minCalendar.getTimeInMillis() ) {
            itemView.setEnabled(true);
        } else {//指定范围以外的区域
            itemView.setEnabled(false);
        }

        if (cellCalendar.getTimeInMillis() == todayCalendar.getTimeInMillis()) {
            bindSelection(entity,true);
        } else {
            bindSelection(entity,false);
        }
    }


    /**
     * Placeholder cell: resetCell empties its text and disables it.
     */
    private void bindEmpty(DayTimeEntity entity) {
        resetCell();
        //影响所选范围的一个单元格
        boolean selectionInflu = false;
        if (startEntity.day != 0 || endEntity.day != 0) {//起始日期或者结束日期不能为空
            selectionInflu = true;
        }
        if (startEntity.year == endEntity.year && startEntity.month == endEntity.month && startEntity.day == endEntity.day) {//在起始日期和结束日期位置
            if (startEntity.day == 0 && endEntity.day == 0) {
                selectionInflu = false;
            }
            selectionInflu = true;
        }
        if (entity.position > startEntity.position && entity.position < endEntity.position) {//起始日期和结束日期之间
            selectionInflu = true;
        }
        // Both backgrounds take the outside colour, so a placeholder never shows part of the range
        // band.
        int color = ContextCompat.getColor(itemView.getContext(), R.color.bg_calendar_day_outside);
        endBackground.setBackgroundColor(color);
        startBackground.setBackgroundColor(color);

    }


    /**
     * Outside the window the cell is disabled and both backgrounds and the text use the outside
     * colours. If today falls here, it keeps its today mark drawable; cellCalendar was already set
     * by doBindData.
     */
    private void bindOutside(DayTimeEntity entity) {
        itemView.setEnabled(false);
        int color = ContextCompat.getColor(itemView.getContext(), R.color.bg_calendar_day_outside);
        startBackground.setBackgroundColor(color);
        endBackground.setBackgroundColor(color);
        int textColor = ContextCompat.getColor(itemView.getContext(), R.color.txt_calendar_day_outside);
        dayText.setTextColor(textColor);
        dayText.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        if (cellCalendar.getTimeInMillis() == todayCalendar.getTimeInMillis()) {
            dayText.setText(DateUtils.fillZero(entity.day));
            selectedMark.setVisibility(View.VISIBLE);
            selectedMark.setBackgroundResource(R.drawable.mark_calendar_today);
        } else {
            dayText.setText(DateUtils.fillZero(entity.day));
            selectedMark.setVisibility(View.GONE);
        }
    }


    /**
     * 清除一个单元格
     */
    private void resetCell() {
        // The text is cleared and the mark hidden so no value from a recycled view stays visible.
        dayText.setText("");
        selectedMark.setVisibility(View.GONE);
        itemView.setEnabled(false);
        dayText.setBackgroundColor(android.graphics.Color.TRANSPARENT);
    }


    /**
     * With no end set, the cell is drawn unselected. With equal ends, or only one end set, that
     * one day is circled. With two different ends, the band is drawn. The equality test runs
     * before the one-sided tests so a one-day range is circled as one day; when both days are 0,
     * the first branch has already been taken.
     */
    private void bindSelection(DayTimeEntity entity ,boolean isToday) {
        if (startEntity.day == 0 && endEntity.day == 0) {
            bindUnselected(entity , isToday);
        } else if (startEntity.year == endEntity.year && startEntity.month == endEntity.month && startEntity.day == endEntity.day) {
            bindSelected(entity, startEntity , isToday);
        } else if (startEntity.day != 0 && endEntity.day == 0) {
            bindSelected(entity, startEntity, isToday);
        } else if (startEntity.day == 0 && endEntity.day != 0) {
            bindSelected(entity, endEntity, isToday);
        } else if (startEntity.day != 0 && endEntity.day != 0) {
            dayText.setText(DateUtils.fillZero(entity.day));
            bindBetween(entity , isToday);
        }
    }


    /**
     * 起始日期和结束日期的区域
     */
    private void bindBetween(DayTimeEntity entity , boolean isToday) {
        // Positions are compared as plain integers, so the cell and both ends must be numbered in
        // one sequence; a negative position means that end has no cell. Each branch calls
        // bindSelected first and then overrides the backgrounds, so this order matters.
        if (startEntity.position >= 0 && startEntity.position == entity.position) {//起始日期单独
            bindSelected(entity, startEntity, isToday);
            // Start cell: endBackground gets the inside colour and startBackground the outside
            // one, so the band begins at this cell.
            int color = ContextCompat.getColor(itemView.getContext(), R.color.bg_calendar_day_inside);
            endBackground.setBackgroundColor(color);
            int backgroungcolor = ContextCompat.getColor(itemView.getContext(), R.color.bg_calendar_day_outside);
            startBackground.setBackgroundColor(backgroungcolor);
        } else if (startEntity.position >= 0 && endEntity.position >= 0 && entity.position > startEntity.position && entity.position < endEntity.position) {//在起始日期之后，结束日期之前
            // Cells strictly between the ends: both backgrounds take the inside colour (day-0
            // cells keep the outside colour), and the text turns white on a transparent
            // background, replacing what bindSelected drew.
            bindSelected(entity, startEntity, isToday);
            int cellColor;
            LogUtils2.e("responseToRange" ,"entity----" + entity.toString());
            if (entity.day != 0) {
                cellColor = ContextCompat.getColor(itemView.getContext(), R.color.bg_calendar_day_inside);
            } else {
                cellColor = ContextCompat.getColor(itemView.getContext(), R.color.bg_calendar_day_outside);
            }
            endBackground.setBackgroundColor(cellColor);
            startBackground.setBackgroundColor(cellColor);
            dayText.setTextColor(Color.WHITE);
            dayText.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        } else if (endEntity.position >= 0 && endEntity.position == entity.position) {//最后的结束日期单独
            // The end cell mirrors the start cell: the band reaches it through startBackground and
            // stops at endBackground.
            bindSelected(entity, endEntity, isToday);
            int color = ContextCompat.getColor(itemView.getContext(), R.color.bg_calendar_day_inside);
            startBackground.setBackgroundColor(color);
            int backgroungcolor = ContextCompat.getColor(itemView.getContext(), R.color.bg_calendar_day_outside);
            endBackground.setBackgroundColor(backgroungcolor);

        } else {//其他区域的单元格
            // Cells before the start or after the end are drawn by bindSelected against the start,
            // which gives plain styling unless the cell's year, month and day equal the start's.
            bindSelected(entity, startEntity, isToday);
        }
    }

    /**
     * 设置没有选中的单元格
     */
    private void bindUnselected(DayTimeEntity entity, boolean isToday) {
        // The text colour is the same resource whether or not the cell is today. Later checks
        // override it in order: a day outside the enabled span gets the out-of-span colour, then a
        // weekend day gets the weekend colour even when out of span. For example, a weekend day
        // after today ends with the weekend colour.
        int textColor;
        if (isToday){
            textColor = ContextCompat.getColor(itemView.getContext(), R.color.txt_calendar_1);
            selectedMark.setVisibility(View.GONE);
                selectedMark.setBackgroundResource(R.drawable.mark_calendarselection);
        } else {
            selectedMark.setVisibility(View.GONE);
            textColor = ContextCompat.getColor(itemView.getContext(), R.color.txt_calendar_1);
        }
        dayText.setText(DateUtils.fillZero(entity.day));
        dayText.setTextColor(textColor);
        dayText.setBackgroundColor(Color.TRANSPARENT);
        int backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.bg_calendar_day_outside);
        startBackground.setBackgroundColor(backgroundColor);
        endBackground.setBackgroundColor(backgroundColor);
        if (cellCalendar.getTimeInMillis() > todayCalendar.getTimeInMillis() || cellCalendar.getTimeInMillis() < minCalendar.getTimeInMillis()) {//在这个时间把范围之外
            dayText.setTextColor(Color.parseColor("#d8d8d8"));
        }
        if (DateUtils.isWeekEnd(cellCalendar)) {
            dayText.setTextColor(Color.parseColor("#ff961e"));
        }
    }


    /**
     * 设置选中的单元格
     */
    private void bindSelected(DayTimeEntity entity, DayTimeEntity selectedEntity, boolean isToday) {
        // Both backgrounds are reset first so a recycled cell loses any band. If the cell is
        // selectedEntity's day, it gets the selection drawable and white text. Otherwise it gets
        // the normal text colour, with the weekend and out-of-span overrides applied as in
        // bindUnselected.
        int backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.bg_calendar_day_outside);
        startBackground.setBackgroundColor(backgroundColor);
        endBackground.setBackgroundColor(backgroundColor);
        dayText.setText(DateUtils.fillZero(entity.day));
        if (selectedEntity.year == entity.year && selectedEntity.month == entity.month && selectedEntity.day == entity.day) {
            dayText.setBackgroundResource(R.drawable.mark_calendarselection);
            dayText.setTextColor(Color.WHITE);
            selectedMark.setVisibility(View.GONE);
        } else {
            if (isToday) {
                dayText.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                int textColor = ContextCompat.getColor(itemView.getContext(), R.color.txt_calendar_1);
                dayText.setTextColor(textColor);
                selectedMark.setVisibility(View.GONE);
                if (DateUtils.isWeekEnd(cellCalendar)) {
                    dayText.setTextColor(Color.parseColor("#ff961e"));
                }
                selectedMark.setVisibility(View.GONE);
            } else {
                int textColor = ContextCompat.getColor(itemView.getContext(), R.color.txt_calendar_1);
                dayText.setTextColor(textColor);
                dayText.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                selectedMark.setVisibility(View.GONE);
                if (DateUtils.isWeekEnd(cellCalendar)) {
                    dayText.setTextColor(Color.parseColor("#ff961e"));
                }
            }
            // The out-of-span colour is applied after the weekend check, so the weekend colour is
            // applied again right after it to keep priority.
            if (cellCalendar.getTimeInMillis() > todayCalendar.getTimeInMillis() || cellCalendar.getTimeInMillis() < minCalendar.getTimeInMillis()) {//在这个时间把范围之外
                dayText.setTextColor(Color.parseColor("#d8d8d8"));
                if (DateUtils.isWeekEnd(cellCalendar)) {
                    dayText.setTextColor(Color.parseColor("#ff961e"));
                }
            }

        }
    }



}
