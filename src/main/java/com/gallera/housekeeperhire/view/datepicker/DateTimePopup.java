/*
 * Full-screen popup for picking a year, a day and an hour within the range returned by
 * HousekeeperDialogUtils.getAfterThreeDate, and handing the choice back as one string. The Builder
 * fixes the context, listener and zero-padding flag. The constructor fills the year, day and hour
 * lists before initViews binds them to three wheels. Wheel callbacks keep year, monthDay and hour
 * current: a year change can rebuild the day list, and a year or day change resets the hour.
 * showPopWin and dismissPopWin slide the picker panel in and out, and confirm reports
 * "<year>-<month>-<day> <hour>" before closing.
 */
package com.gallera.housekeeperhire.view.datepicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class DateTimePopup extends PopupWindow implements View.OnClickListener,
        WheelPicker.OnItemSelectedListener {

    private WheelPicker dayPicker;
    private WheelPicker hourPicker;

    public View rootView; // 总的布局
    public View pickerContainer; // 设置布局
    public Button cancelButton, confirmButton; // 取消、确认按钮

    private Context context;
    private OnCompleteListener listener;
    /**
     * Wheel data. years has one entry, or two when the range crosses a year. days is handed to
     * dayPicker and refilled in place by updateDayOptions. hours holds eleven slots.
     */
    private ArrayList<String> years = new ArrayList<String>();
    private ArrayList<String> days = new ArrayList<String>();
    private ArrayList<String> hours = new ArrayList<String>();
    /**
     * The selection pieces joined on confirm. Each starts at its list's first entry, so confirming
     * without scrolling still gives a full value. year has its trailing 年 removed, and monthDay
     * has 月 replaced by a hyphen.
     */
    private String year;
    private String monthDay;
    private String hour;
    /**
     * When set, single-digit days and the 9 o'clock slot get a leading zero, for example 09:00
     * instead of 9:00.
     */
    private boolean addZero = false;

    public interface OnCompleteListener {
        void onCompleted(String birthday);
    }


    /**
     * addZero is copied before initDateLists because the lists are formatted with it, and the
     * lists are built before initViews hands them to the wheels.
     */
    public DateTimePopup(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.addZero = builder.addZero;
        initDateLists();
        initViews();
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker.getId() == R.id.year) {
            // Year entries end in one 年 character, so dropping the last character leaves the bare
            // year.
            this.year = ((String) data).substring(0, ((String) data).length() - 1);
            // Position 1 exists only when the range spans two years. It switches the day wheel to
            // the first days of month 1, and moving back to position 0 restores the remaining days
            // of the starting month.
            if (position != 0) {
                //选择次年时
                resetHour();
                updateDayOptions(true);
            } else {
                //选择当年时
                if (years.size() > 1) {
                    resetHour();
                    updateDayOptions(false);
                }
            }
        } else if (picker.getId() == R.id.dayOfMonth) {
            this.monthDay = ((String) data).replace("月", "-");
            // Any day change moves the hour back to the first slot.
            resetHour();
        }else if (picker.getId() == R.id.hour){
            this.hour = (String) data;
        }
    }

    /**
     * Moves the hour wheel to its first slot without animation and sets hour directly, so the
     * stored value matches the wheel.
     */
    private void resetHour() {
        hourPicker.setSelectedItemPosition(0, false);
        hour = hours.get(0);
    }

    /**
     * 更新日期选项
     *
     * @param isMonthFirst true:次月1号; false:距离最小可预定时间的日期
     */
    private void updateDayOptions(boolean isMonthFirst) {
        // Re-reads the earliest date instead of reusing initDateLists' values, and clears the
        // shared days list before refilling it.
        days.clear();
        String leastDate = HousekeeperDialogUtils.getAfterThreeDate().split(",")[0];
        String month = leastDate.split("-")[1];
        int day = Integer.parseInt(leastDate.split("-")[2]);
        int i = 1;
        // The number of days still needed in month 1 to make up three days past the earliest day,
        // counting up to 31. For example, an earliest day of 30 gives 3 - (31 - 30) = 2, so days 1
        // and 2; an earliest day of 29 gives one entry.
        int remainDays = 3 - (31 - day);
        // When the earliest day is 31, the first year shows only that day and the second year
        // shows days 1 and 2.
        if (day == 31) {
            if (!isMonthFirst) {
                days.add(month + "月31");
            } else {
                for (; i <= 2; i++) {
                    if (addZero)
                        days.add("1月0" + i);
                    else
                        days.add("1月" + i);
                }
            }
        } else {
            if (!isMonthFirst) {
                for (; day <= 31; day++) {
                    if (addZero)
                        days.add(month + "月" + (day > 9 ? "" : "0") + day);
                    else
                        days.add(month + "月" + day);
                }
            } else {
                for (; i <= remainDays; i++) {
                    if (addZero)
                        days.add("1月" + (i > 9 ? "" : "0") + i);
                    else
                        days.add("1月" + i);
                }
            }
        }

        // The list is set again and its first day stored in monthDay, so the value stays current
        // even without a selection callback.
        dayPicker.setData(days);
        dayPicker.setSelectedItemPosition(0, false);
        this.monthDay = days.get(0).replace("月", "-");
    }

    private void initDateLists() {
        // The utility returns the earliest and latest dates as one comma-separated pair, and each
        // is split on hyphens into year, month and day.
        String date = HousekeeperDialogUtils.getAfterThreeDate();
        String minDate = date.split(",")[0];
        String maxDate = date.split(",")[1];
        int i;
        String minYear = minDate.split("-")[0];
        String minMonth = minDate.split("-")[1];
        String minDay = minDate.split("-")[2];

        String maxYear = maxDate.split("-")[0];
        String maxMonth = maxDate.split("-")[1];
        String maxDay = maxDate.split("-")[2];

        years.add(minYear + "年");
        if (!minYear.equals(maxYear)) {
            years.add(maxYear + "年");
        }

        year = years.get(0).substring(0, years.get(0).length() - 1);

        // Same month: every day from the earliest to the latest. Two months of one year: the rest
        // of the first month, then days of the next. Across a year end: only the rest of the first
        // month, because next year's days come from updateDayOptions once the year wheel moves.
        if (minYear.equals(maxYear) && minMonth.equals(maxMonth)) {
            for (i = Integer.parseInt(minDay); i <= Integer.parseInt(maxDay); i++) {
                if (addZero)
                    days.add(minMonth + "月" + (i > 9 ? "" : "0") + i);
                else
                    days.add(minMonth + "月" + i);
            }
        } else if (minYear.equals(maxYear)) {
            // DayNum is used as the last day of the starting month, as reported by maxDayNum.
            int DayNum = HousekeeperDialogUtils.maxDayNum(minYear, minMonth);
            int dayMin = Integer.parseInt(minDay);
            if (dayMin == DayNum) {
                days.add(minMonth + "月" + DayNum);
                for (i = 1; i <= 2; i++) {
                    if (addZero)
                        days.add(maxMonth + "月0" + i);
                    else
                        days.add(maxMonth + "月" + i);
                }
            } else {
                // Fills up to three days after the starting day. For example, DayNum 30 and minDay
                // 29 give 3 - 1 = 2, so days 29 and 30 followed by days 1 and 2 of the next month.
                int remainDays = 3 - (DayNum - Integer.parseInt(minDay));
                for (i = dayMin; i <= DayNum; i++) {
                    if (addZero)
                        days.add(minMonth + "月" + (i > 9 ? "" : "0") + i);
                    else
                        days.add(minMonth + "月" + i);
                }

                for (i = 1; i <= remainDays; i++) {
                    if (addZero)
                        days.add(maxMonth + "月" + (i > 9 ? "" : "0") + i);
                    else
                        days.add(maxMonth + "月" + i);
                }
            }
        } else {
            int minDayInt = Integer.parseInt(minDay);
            // Counts to a fixed 31, the same limit updateDayOptions uses for the year-crossing
            // case.
            if (minDayInt == 31) {
                days.add(minMonth + "月31");
            } else {
                for (i = minDayInt; i <= 31; i++) {
                    if (addZero)
                        days.add(minMonth + "月" + (i > 9 ? "" : "0") + i);
                    else
                        days.add(minMonth + "月" + i);
                }
            }
        }

        monthDay = days.get(0).replace("月", "-");

        // Hour slots run from 9 to 19 inclusive, eleven in all.
        for (i = 9; i <= 19; i++) {
            if (addZero && i < 10) {
                hours.add("0" + i + ":00");
            } else {
                hours.add(i + ":00");
            }
        }
        hour = hours.get(0);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(
                R.layout.date_time_pop_view, null);
        cancelButton = (Button) rootView.findViewById(R.id.cancel_button);
        confirmButton = (Button) rootView.findViewById(R.id.select_button);
        pickerContainer = rootView.findViewById(R.id.layout_hand_mode);
        WheelPicker yearPicker = (WheelPicker) rootView.findViewById(R.id.year);
        dayPicker = (WheelPicker) rootView.findViewById(R.id.dayOfMonth);
        hourPicker = (WheelPicker) rootView.findViewById(R.id.hour);

        // Only the hour wheel wraps around; the year and day wheels stop at their ends.
        yearPicker.setCyclic(false);
        dayPicker.setCyclic(false);
        hourPicker.setCyclic(true);

        yearPicker.setIndicatorSize(2);
        dayPicker.setIndicatorSize(2);
        hourPicker.setIndicatorSize(2);

        yearPicker.setIndicator(true);
        dayPicker.setIndicator(true);
        hourPicker.setIndicator(true);

        yearPicker.setIndicatorColor(ContextCompat.getColor(context,R.color.line_color));
        dayPicker.setIndicatorColor(ContextCompat.getColor(context,R.color.line_color));
        hourPicker.setIndicatorColor(ContextCompat.getColor(context,R.color.line_color));

        yearPicker.setOnItemSelectedListener(this);
        dayPicker.setOnItemSelectedListener(this);
        hourPicker.setOnItemSelectedListener(this);

        yearPicker.setData(years);
        dayPicker.setData(days);
        hourPicker.setData(hours);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rootView.setOnClickListener(this);

        // The window covers the whole screen, so taps outside the picker panel reach rootView's
        // touch listener.
        this.setTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.house_push_animation3);
        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setOnTouchListener((v, event) -> {
            //当点击空白区域后，popupwindow消失
            onTouchOutside(v, event);
            // Returning true consumes every touch on rootView, so its own click handler is never
            // reached from the background.
            return true;
        });
    }

    /**
     * A release above the top of the picker panel counts as a tap outside and starts the
     * slide-out. Presses, moves and releases at or below the panel top are ignored.
     */
    private boolean onTouchOutside(View v, MotionEvent event) {
        int height = pickerContainer.getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                dismissPopWin();
            }
        }
        return true;
    }

    /**
     * Shows the window at the bottom of the activity's decor view, then slides the panel up from
     * one panel height below over 100 ms. A null activity shows nothing.
     */
    public void showPopWin(Activity context) {
        if (null != context) {
            TranslateAnimation trans = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0
            );
            showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            trans.setDuration(100);
            trans.setInterpolator(new AccelerateDecelerateInterpolator());
            pickerContainer.startAnimation(trans);
        }

    }

    /**
     * dismiss() is called only when the slide-down ends, so the window stays open while the panel
     * moves out over 100 ms.
     */
    public void dismissPopWin() {
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1
        );
        trans.setDuration(100);
        trans.setInterpolator(new AccelerateInterpolator());
        trans.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                dismiss();
            }
        });

        pickerContainer.startAnimation(trans);
    }

    /**
     * Confirm reports the joined selection, then slides out. Clicks on any other view are only
     * tracked.
     */
    public void onClick(View v) {
        if (v == cancelButton) {
            dismissPopWin();
        } else if (v == confirmButton) {
            if (listener != null) {
                listener.onCompleted(year + "-" + monthDay + " " + hour);
            }
            dismissPopWin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Context and listener are required through the constructor; addZero defaults to false.
     */
    public static class Builder {
        private Context context;
        private OnCompleteListener listener;
        private boolean addZero = false;

        public Builder(Context context, OnCompleteListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setAddZero(boolean addZero) {
            this.addZero = addZero;
            return this;
        }

        public DateTimePopup build() {
            return new DateTimePopup(this);
        }
    }
}
