/*
 * Binds one day cell of a range-selection calendar grid. doBindData sorts each day into one of
 * three kinds: a padding cell, a day outside the window [startCalendar, endCalendar], or a day
 * inside it. Inside days are then styled by how they relate to selectedStart and selectedEnd.
 * Window checks compare the epoch milliseconds of currentDate, a reused Calendar that only ever
 * holds midnight. A selection end counts as unset when its day is 0, and range membership uses the
 * entities' position fields rather than dates.
 */
package com.gallera.commonlib.calendar;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.R;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.calendarselect.DayTimeEntity;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.util.Calendar;

public class InnerViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Left and right halves behind the day number; filling one or both with the light color draws
     * the strip of a selected range.
     */
    View leftBackground;
    View rightBackground;
    TextView dayText;
    View marker;

    /**
     * Scratch Calendar reused by every bind; its time fields stay at midnight, so its millis can
     * equal endCalendar exactly.
     */
    Calendar currentDate;

    Calendar startCalendar;
    Calendar endCalendar;
    DayTimeEntity selectedStart;
    DayTimeEntity selectedEnd;

    /**
     * endCalendar is truncated to midnight in place, so the caller's Calendar object changes too;
     * startCalendar is stored as given, so any time of day it carries takes part in the
     * lower-bound test.
     */
    public InnerViewHolder2(View itemView, Calendar startCalendar, Calendar endCalendar, DayTimeEntity selectedStart, DayTimeEntity selectedEnd) {
        super(itemView);
        leftBackground = itemView.findViewById(R.id.calendar_left_bg);
        rightBackground = itemView.findViewById(R.id.calendar_right_bg);
        dayText = itemView.findViewById(R.id.calendar_day);
        marker = itemView.findViewById(R.id.calendar_up_marker);
        currentDate = Calendar.getInstance();
        clearTime(endCalendar);
        clearTime(currentDate);
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.selectedStart = selectedStart;
        this.selectedEnd = selectedEnd;
    }

    /**
     * Zeroes hour, minute, second and millisecond of the Calendar passed in, keeping its date.
     */
    private void clearTime(Calendar startCalendar) {
        startCalendar.set(Calendar.HOUR_OF_DAY, 00);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Fields are copied straight into Calendar, so day.month must use Calendar's zero-based
     * months. Both bounds are inclusive: a day whose midnight equals endCalendar goes to
     * bindInRangeDay.
     */
    public void doBindData(DayTimeEntity day) {
        currentDate.set(Calendar.YEAR, day.year);
        currentDate.set(Calendar.MONTH, day.month);
        currentDate.set(Calendar.DAY_OF_MONTH, day.day);

        // Checked before the window test because DAY_OF_MONTH 0 would resolve to the previous
        // month's last day.
        if (day.day == 0) {
            bindEmptyDay(day);
        } else if (currentDate.getTimeInMillis() < startCalendar.getTimeInMillis() ||
                currentDate.getTimeInMillis() > endCalendar.getTimeInMillis()) {
            bindOutOfRangeDay(day);
        } else {
            bindInRangeDay(day);
        }
    }


    /**
     * isDown is true only for the day whose midnight equals endCalendar, the last selectable day.
     */
    private void bindInRangeDay(DayTimeEntity day) {
        currentDate.set(Calendar.YEAR, day.year);
        currentDate.set(Calendar.MONTH, day.month);
        currentDate.set(Calendar.DAY_OF_MONTH, day.day);
        if (currentDate.getTimeInMillis() <= endCalendar.getTimeInMillis() && currentDate.getTimeInMillis() >= startCalendar.getTimeInMillis()) {
            itemView.setEnabled(true);
        } else {
            itemView.setEnabled(false);
        }
        if (currentDate.getTimeInMillis() == endCalendar.getTimeInMillis()) {
            bindSelectableDay(day, true);
        } else {
            bindSelectableDay(day, false);
        }
    }

    /**
     * Padding cells are blanked and disabled by resetView and get the plain gray background on
     * both halves.
     */
    private void bindEmptyDay(DayTimeEntity day) {
        resetView();
        int startDay = selectedStart.day != 0 ? selectedEnd.day : 0;
        if (selectedStart.year == selectedEnd.year && selectedStart.month == selectedEnd.month) {
            startDay = selectedStart.day;
            int endDay = selectedEnd.day;
        }
        if (day.position > selectedStart.position) {
            startDay = day.position;
            int endDay = selectedEnd.position;
        }
        int backGround = ContextCompat.getColor(itemView.getContext(), R.color.color_f7f7f7);
        rightBackground.setBackgroundColor(backGround);
        leftBackground.setBackgroundColor(backGround);
    }

    /**
     * Disabled day outside the window: zero-padded number, plain gray halves and no highlight; the
     * down marker shows only when the day equals endCalendar.
     */
    private void bindOutOfRangeDay(DayTimeEntity day) {
        itemView.setEnabled(false);
        int backGround = ContextCompat.getColor(itemView.getContext(), R.color.color_f7f7f7);
        leftBackground.setBackgroundColor(backGround);
        rightBackground.setBackgroundColor(backGround);
        int colorCo404040 = ContextCompat.getColor(itemView.getContext(), R.color.co_404040);
        dayText.setTextColor(colorCo404040);
        dayText.setBackgroundColor(Color.TRANSPARENT);

        if (currentDate.getTimeInMillis() == endCalendar.getTimeInMillis()) {
            dayText.setText(DateUtils.fillZero(day.day));
            marker.setVisibility(View.VISIBLE);
            marker.setBackgroundResource(R.drawable.icon_down_marker);
        } else {
            dayText.setText(DateUtils.fillZero(day.day));
            marker.setVisibility(View.GONE);
        }
    }


    /**
     * Clears text, marker and highlight and disables the cell, so a recycled holder keeps nothing
     * from its previous day.
     */
    private void resetView() {
        dayText.setText("");
        marker.setVisibility(View.GONE);
        itemView.setEnabled(false);
        dayText.setBackgroundColor(Color.TRANSPARENT);
    }


    /**
     * Neither end set gives plain style. Both ends on one date, or only one end set, highlights
     * that single date via bindBoundaryDay. Two distinct ends draw the range. The same-date test
     * must come before the both-set branch.
     */
    private void bindSelectableDay(DayTimeEntity mDayTimeEntity, boolean isDown) {
        if (selectedStart.day == 0 && selectedEnd.day == 0) {
            bindSingleDay(mDayTimeEntity, isDown);
        } else if (selectedStart.year == selectedEnd.year && selectedStart.month == selectedEnd.month && selectedStart.day == selectedEnd.day) {
            bindBoundaryDay(mDayTimeEntity, selectedStart, isDown);
        } else if (selectedStart.day != 0 && selectedEnd.day == 0) {
            bindBoundaryDay(mDayTimeEntity, selectedStart, isDown);
        } else if (selectedStart.day == 0 && selectedEnd.day != 0) {
            bindBoundaryDay(mDayTimeEntity, selectedEnd, isDown);
        } else if (selectedStart.day != 0 && selectedEnd.day != 0) {
            dayText.setText(DateUtils.fillZero(mDayTimeEntity.day));
            bindRangeDay(mDayTimeEntity, isDown);
        }

    }

    /**
     * Compares positions, so all three must index the same list, and a negative position never
     * matches. For start 3 and end 7: cell 3 fills its right half only, cells 4 to 6 fill both
     * halves, and cell 7 fills its left half only, forming one strip. Other cells get plain style.
     */
    private void bindRangeDay(DayTimeEntity day, boolean isDown) {
        if (selectedStart.position >= 0 && selectedStart.position == day.position) {
            bindBoundaryDay(day, selectedStart, isDown);
            int backGround = ContextCompat.getColor(itemView.getContext(), R.color.light_color);
            rightBackground.setBackgroundColor(backGround);
            int grayF7F7F7 = ContextCompat.getColor(itemView.getContext(), R.color.color_f7f7f7);
            leftBackground.setBackgroundColor(grayF7F7F7);
        } else if (selectedStart.position >= 0 && selectedEnd.position >= 0 && day.position > selectedStart.position && day.position < selectedEnd.position) {
            // Base styling comes from bindBoundaryDay, then the halves are filled and the text
            // color overridden; a 0 day inside the span gets gray halves instead.
            bindBoundaryDay(day, selectedStart, isDown);
            LogUtils2.e("responseToRange", "entity----" + day.toString());
            int backGround;
            if (day.day != 0) {
                backGround = ContextCompat.getColor(itemView.getContext(), R.color.light_color);
            } else {
                backGround = ContextCompat.getColor(itemView.getContext(), R.color.color_f7f7f7);
            }
            rightBackground.setBackgroundColor(backGround);
            leftBackground.setBackgroundColor(backGround);
            dayText.setTextColor(0xffffffff);
            dayText.setBackgroundColor(Color.TRANSPARENT);
        } else if (selectedEnd.position >= 0 && selectedEnd.position == day.position) {
            bindBoundaryDay(day, selectedEnd, isDown);
            int backGround = ContextCompat.getColor(itemView.getContext(), R.color.light_color);
            leftBackground.setBackgroundColor(backGround);
            int grayF7F7F7 = ContextCompat.getColor(itemView.getContext(), R.color.color_f7f7f7);
            rightBackground.setBackgroundColor(grayF7F7F7);
        } else {
            bindBoundaryDay(day, selectedStart, isDown);
        }
    }

    /**
     * Plain style used when nothing is selected. Text color follows statement order: default, then
     * gray outside the window, then the weekend color, which wins even for weekends outside the
     * window.
     */
    private void bindSingleDay(DayTimeEntity day, boolean isDown) {
        int coBlack1 = 0;
        if (isDown) {
            coBlack1 = ContextCompat.getColor(itemView.getContext(), R.color.co_h2_1d1d1d);
            marker.setVisibility(View.GONE);
            marker.setBackgroundResource(R.drawable.icon_down_marker2);
        } else {
            marker.setVisibility(View.GONE);
            coBlack1 = ContextCompat.getColor(itemView.getContext(), R.color.co_h2_1d1d1d);
        }
        dayText.setText(DateUtils.fillZero(day.day));
        dayText.setTextColor(coBlack1);
        dayText.setBackgroundColor(Color.TRANSPARENT);
        int grayF7F7F7 = ContextCompat.getColor(itemView.getContext(), R.color.color_f7f7f7);
        leftBackground.setBackgroundColor(grayF7F7F7);
        rightBackground.setBackgroundColor(grayF7F7F7);

        // 超出范围置灰
        if (currentDate.getTimeInMillis() > endCalendar.getTimeInMillis() || currentDate.getTimeInMillis() < startCalendar.getTimeInMillis()) {
            dayText.setTextColor(Color.parseColor("#d8d8d8"));
        }

        if (DateUtils.isWeekEnd(currentDate)) {
            dayText.setTextColor(Color.parseColor("#ff961e"));
        }
    }


    /**
     * 日期边界样式
     *
     * @param mDayTimeEntity 当前日期
     * @param boundaryDay    边界日期
     * @param isDown         向下指的箭头
     */
    private void bindBoundaryDay(DayTimeEntity mDayTimeEntity, DayTimeEntity boundaryDay, boolean isDown) {
        int grayF7F7F7 = ContextCompat.getColor(itemView.getContext(), R.color.color_f7f7f7);
        leftBackground.setBackgroundColor(grayF7F7F7);
        rightBackground.setBackgroundColor(grayF7F7F7);
        dayText.setText(DateUtils.fillZero(mDayTimeEntity.day));

        // The boundary date itself gets the highlight drawable and text color 0xffffffff. Every
        // other day gets a transparent background, the default color, and the weekend color on
        // weekends.
        if (boundaryDay.year == mDayTimeEntity.year && boundaryDay.month == mDayTimeEntity.month && boundaryDay.day == mDayTimeEntity.day) {
            dayText.setBackgroundResource(R.drawable.icon_down_marker2);
            dayText.setTextColor(0xffffffff);
            marker.setVisibility(View.GONE);
        } else {
            if (isDown) {
                dayText.setBackgroundColor(Color.TRANSPARENT);
                int coBlack1 = ContextCompat.getColor(itemView.getContext(), R.color.co_h2_1d1d1d);
                dayText.setTextColor(coBlack1);
                marker.setVisibility(View.GONE);
                if (DateUtils.isWeekEnd(currentDate)) {
                    dayText.setTextColor(Color.parseColor("#ff961e"));
                }
                marker.setVisibility(View.GONE);
            } else {
                int coBlack1 = ContextCompat.getColor(itemView.getContext(), R.color.co_h2_1d1d1d);
                dayText.setTextColor(coBlack1);
                dayText.setBackgroundColor(Color.TRANSPARENT);
                marker.setVisibility(View.GONE);
                if (DateUtils.isWeekEnd(currentDate)) {
                    dayText.setTextColor(Color.parseColor("#ff961e"));
                }
            }
            // Gray for days outside the window is applied after the weekend color, so the weekend
            // color is set again on top.
            if (currentDate.getTimeInMillis() > endCalendar.getTimeInMillis() || currentDate.getTimeInMillis() < startCalendar.getTimeInMillis()) {
                dayText.setTextColor(Color.parseColor("#d8d8d8"));
                if (DateUtils.isWeekEnd(currentDate)) {
                    dayText.setTextColor(Color.parseColor("#ff961e"));
                }
            }
        }

    }
}
