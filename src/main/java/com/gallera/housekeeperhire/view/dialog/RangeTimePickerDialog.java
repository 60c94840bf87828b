/*
 * Full-screen picker that lists the days from a start time to an end time, each with times spaced
 * stepMinutes apart inside a daily window, and reports the chosen day and time to a
 * DateTimePickListener. config copies the start into currentCalendar, and refreshViews runs
 * buildDateItems, which walks that cursor one day at a time and calls buildTimeItems for each
 * day's slots. The first day is preselected and its slots shown. The dialog is the inner listener
 * of both adapters, so a date tap swaps the time list and a time tap reports the hour, minute and
 * millis and then dismisses. The listener must be set before config, because config already
 * reports the first day through onDatePick.
 */
package com.gallera.housekeeperhire.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireDialogRangeLimitedTimePickerBinding;
import com.gallera.housekeeperhire.fragment.busoppdetail.decoration.DateSlot;
import com.gallera.housekeeperhire.fragment.busoppdetail.decoration.DateSlotGroup;
import com.gallera.housekeeperhire.fragment.busoppdetail.decoration.DateTimePickListener;
import com.gallera.housekeeperhire.fragment.busoppdetail.decoration.OnDateTimePickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class RangeTimePickerDialog extends Dialog implements View.OnClickListener, OnDateTimePickListener {
    private HireDialogRangeLimitedTimePickerBinding binding;
    /**
     * Holds one DateSlotGroup per day; refreshViews attaches it to binding.b.
     */
    private RangeTimePickerDialog.DateAdapter dateAdapter;
    /**
     * Holds the slots of the selected day for binding.c; onDatePick swaps its data on each date
     * change.
     */
    private RangeTimePickerDialog.TimeSlotAdapter timeAdapter;
    private Context context;
    private List<DateSlotGroup> dateItems = new ArrayList<DateSlotGroup>();
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Cursor for buildDateItems: a copy of the start that the walk moves forward one day at a
     * time, and that buildTimeItems reads to know which day it is building.
     */
    private Calendar currentCalendar;
    /**
     * Taken at config time and used only to label the days that are 0, 1 and 2 days after today.
     */
    private Calendar todayCalendar;
    // 切片大小（分钟）
    private int stepMinutes = 30;
    /**
     * Daily window bounds in hours and minutes; config always overwrites these defaults.
     */
    private int startHour = 9;
    private int endHour = 21;
    private int startMinute = 0;
    private int endMinute = 0;

    /**
     * Slot labels use 24-hour time, so 9:30 in the evening reads "21:30".
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Indexed by DAY_OF_WEEK minus 1, so entry 0 must be the Sunday label and the array needs
     * seven entries.
     */
    private List<String> weekLabels = null;
    // 日期、时间选择监听
    private DateTimePickListener pickListener = null;

    private String title = "选择时间";

    /**
     * The listener goes in before config, because config reaches onDatePick for the first day;
     * endCalendar here is a time in milliseconds, like startTime.
     */
    public static RangeTimePickerDialog showDialog(String title, Context context, long startTime, long endCalendar, int minInterval, int disabledStartHour, int disabledStartMinute, int disabledEndHour, int disabledEndMinute, DateTimePickListener pickListener) {
        RangeTimePickerDialog picker = new RangeTimePickerDialog(context);
        picker.setTimePickListener(pickListener);
        picker.setmTitle(title);
        picker.config(startTime, endCalendar, minInterval, disabledStartHour,
                disabledStartMinute, disabledEndHour, disabledEndMinute);
        picker.show();
        return picker;
    }

    public RangeTimePickerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // This must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hire_dialog_range_limited_time_picker, null, false);
        setContentView(view);
        // The binding wraps the view already set as content, so changes made through it show in
        // the dialog.
        binding = DataBindingUtil.bind(view);
        // 窗口铺满屏幕、背景透明
        setupWindow();
        // 外部点击不消失
        setCanceledOnTouchOutside(false);
        // Tapping binding.g dismisses without calling pickListener.
        binding.g.setOnClickListener(this::onCloseClick);
        binding.b.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.c.setLayoutManager(new LinearLayoutManager(getContext()));
        // Taps on binding.e and binding.d both go to onClick, which tells them apart by identity.
        binding.e.setOnClickListener(this);
        binding.d.setOnClickListener(this);
        dateAdapter = new DateAdapter(getContext());
        // Both adapters report taps to this dialog, which updates the other list and forwards to
        // pickListener.
        dateAdapter.setOnTimePickInnerListener(this);
        timeAdapter = new TimeSlotAdapter(getContext());
        timeAdapter.setOnTimePickInnerListener(this);
        // 获取周的标志
        weekLabels = Arrays.asList(getContext().getResources().getStringArray(R.array.week_of_day));
    }

    private void onCloseClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            // The decor view's padding is zeroed so the layout reaches the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Converts both millisecond times to Calendars in the default time zone and locale, then
     * delegates.
     */
    public void config(long startTime, long endCalendar, int minInterval, int disabledStartHour, int disabledStartMinute, int disabledEndHour, int disabledEndMinute) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endCalendar);
        config(startCalendar, endCal, minInterval, disabledStartHour, disabledStartMinute, disabledEndHour, disabledEndMinute);
    }

    /**
     * @param startTime           起始时间，早于此时间的不可选
     * @param endTime             结束时间
     * @param minInterval         时间间隔（分钟）
     * @param disabledStartHour   每天起始时间小时
     * @param disabledStartMinute 每天起始时间分钟
     * @param disabledEndHour     每天结束时间小时
     * @param disabledEndMinute   每天结束时间分钟
     */
    public void config(Calendar startTime, Calendar endTime, int minInterval, int disabledStartHour, int disabledStartMinute, int disabledEndHour, int disabledEndMinute) {
        // startTime and endTime are kept as the caller's own objects; currentCalendar gets a copy
        // so the walk never moves the caller's start.
        this.startCalendar = startTime;
        this.currentCalendar = Calendar.getInstance();
        this.todayCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(startTime.getTimeInMillis());
        this.endCalendar = endTime;
        // 时间间隔
        this.stepMinutes = minInterval;
        // The disabled* arguments become the daily window inside which slots are built.
        this.startHour = disabledStartHour;
        this.startMinute = disabledStartMinute;
        this.endHour = disabledEndHour;
        this.endMinute = disabledEndMinute;
        // Rebuilds the whole day list from currentCalendar, so each config call starts over from
        // its own startTime.
        refreshViews();
    }

    public void setTimePickListener(DateTimePickListener pickListener) {
        this.pickListener = pickListener;
    }

    /**
     * With no days built, neither list gets its adapter and both stay empty.
     */
    private void refreshViews() {
        buildDateItems();
        dateAdapter.setData(dateItems);
        if(dateItems.size() > 0){
            // The first day is marked both by its checked flag and as dateAdapter.selectedDate, so
            // a later tap on another day can uncheck it.
            DateSlotGroup info = dateItems.get(0);
            dateAdapter.selectedDate = info;
            dateItems.get(0).checked = true;
            binding.b.setAdapter(dateAdapter);
            // onDatePick loads this day's slots and reports the day to pickListener; the lines
            // below also attach timeAdapter to binding.c, which onDatePick does not do.
            onDatePick(info);
            if (info.slots != null && info.slots.size() > 0) {
                timeAdapter.setData(info.slots);
                binding.c.setAdapter(timeAdapter);
            }
        }
    }

    /**
     * Clears dateItems and adds one group per day, from currentCalendar's day up to the day of
     * endCalendar, leaving out days the rules below find without room. i is 1 while the first
     * listed day is handled, and the first-day rules key off that.
     */
    private void buildDateItems() {
        if (this.dateItems == null) {
            this.dateItems = new ArrayList<DateSlotGroup>();
        }
        this.dateItems.clear();
        int i = 0;
        while (true) {
            i++;
            int month = currentCalendar.get(Calendar.MONTH) + 1;
            int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
            // 周
            int dayOfWeek = currentCalendar.get(Calendar.DAY_OF_WEEK) - 1;
            int hour = currentCalendar.get(Calendar.HOUR_OF_DAY);
            int minute = currentCalendar.get(Calendar.MINUTE);
            // A first day that starts too late for one slot is dropped, and the walk restarts at
            // 00:00 of the next day, or stops when that day is the end day. Example with endHour
            // 21, endMinute 30, stepMinutes 30: 21:00 is kept (0 is not above 0), but 21:05 is
            // dropped.
            if (i == 1) {
                if (hour > endHour) {
                    if (isEndDay()) {
                        break;
                    }
                    // Undoing the increment keeps i at 1, so the next day is handled as the first
                    // one again.
                    i--;
                    currentCalendar.add(Calendar.DAY_OF_YEAR, 1);
                    currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    currentCalendar.set(Calendar.MINUTE, 0);
                    continue;
                } else if (hour == endHour) {
                    if (minute > endMinute - stepMinutes) {
                        if (isEndDay()) {
                            break;
                        }
                        i--;
                        currentCalendar.add(Calendar.DAY_OF_YEAR, 1);
                        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
                        currentCalendar.set(Calendar.MINUTE, 0);
                        continue;
                    }
                }
            }
            List<DateSlot> timeList;
            if (i == 1) {
                // Before the window opens, the first day moves to startHour:startMinute. A day
                // reached through the skip above starts at 00:00, so it lands here whenever the
                // window starts after 00:00.
                if (hour < startHour || (hour == startHour && minute < startMinute)) {
                    hour = startHour;
                    minute = startMinute;
                }
                // On the first day the slots start from the start time itself, which may be off
                // the step grid; buildTimeItems snaps the later slots onto it.
                timeList = buildTimeItems(hour, minute, endHour, endMinute);
            } else {
                // 第二天起，使用完整的起止时间
                timeList = buildTimeItems(startHour, startMinute, endHour, endMinute);
            }
            DateSlotGroup subInfo = new DateSlotGroup();
            // A fresh Calendar is needed because currentCalendar keeps moving; sharing it would
            // leave every group pointing at the cursor's final position.
            subInfo.date = Calendar.getInstance();
            subInfo.date.setTimeInMillis(currentCalendar.getTimeInMillis());
            subInfo.slots = timeList;
            // Weekday word, then month and day, with the month already made 1-based above.
            subInfo.label = String.format("%s %s月%s日", weekLabels.get(dayOfWeek), "" + month, "" + day);

            // 与今天不同年份的 暂不处理
            if (todayCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                int todayDayOfYear = todayCalendar.get(Calendar.DAY_OF_YEAR);
                int dayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR);
                if (todayDayOfYear == dayOfYear) {
                    subInfo.label = String.format("%s %s月%s日", "今天", "" + month, "" + day);
                } else if (dayOfYear - todayDayOfYear == 1) {
                    subInfo.label = String.format("%s %s月%s日", "明天", "" + month, "" + day);
                } else if (dayOfYear - todayDayOfYear == 2) {
                    subInfo.label = String.format("%s %s月%s日", "后天", "" + month, "" + day);
                }
            }
            this.dateItems.add(subInfo);
            // Adding to DAY_OF_YEAR rolls into the next year when needed, and the time of day
            // carries over.
            currentCalendar.add(Calendar.DAY_OF_YEAR, 1);
            // 如果时间还未到结束时间，则继续添加;
            if (currentCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
                // The end test runs only after a day is added, so the first listed day is kept
                // even when it lies past endCalendar.
                if (currentCalendar.get(Calendar.DAY_OF_YEAR) == endCalendar.get(Calendar.DAY_OF_YEAR)) {
                    // Example with a window starting at 09:00 and step 30: an end at 08:50 or
                    // 09:20 drops the end day, while an end at 09:30 keeps it with slots 09:00 and
                    // 09:30.
                    int eHour = endCalendar.get(Calendar.HOUR_OF_DAY);
                    int eMinute = endCalendar.get(Calendar.MINUTE);
                    // 结束时间距起始时间不足一个时间间隔，则不添加了
                    if (eHour < startHour) {
                        break;
                    } else if (eHour == startHour) {
                        if (eMinute < startMinute + stepMinutes) {
                            break;
                        }
                    }
                }
                // Same year as the end: keep going until the cursor has passed the end day.
                if (currentCalendar.get(Calendar.DAY_OF_YEAR) <= endCalendar.get(Calendar.DAY_OF_YEAR)) {
                    continue;
                } else {
                    break;
                }
            } else if (currentCalendar.get(Calendar.YEAR) <= endCalendar.get(Calendar.YEAR)) {
                continue;
            } else {
                // 已超过结束年份
                break;
            }
        }
    }

    /**
     * True when the cursor is on the same calendar day as endCalendar.
     */
    private boolean isEndDay() {
        return currentCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)
                && currentCalendar.get(Calendar.DAY_OF_YEAR) == endCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The parameters shadow the fields of the same names; on the first day they hold the adjusted
     * start. Example, step 30 from 10:17: no slot at the start, then 10:47 snaps to 10:30 and
     * 11:17 to 11:00, giving 10:30, 11:00, 11:30 and so on.
     */
    private List<DateSlot> buildTimeItems(int startHour, int startMinute, int endHour, int endMinute) {
        List<DateSlot> slots = new ArrayList<DateSlot>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentCalendar.getTimeInMillis());
        // 将时间截取至需要的时分
        cal.set(Calendar.HOUR_OF_DAY, startHour);
        cal.set(Calendar.MINUTE, startMinute);
        // dan and yn record the day and year being built, so the loop can stop at midnight.
        int dan = cal.get(Calendar.DAY_OF_YEAR);
        int yn = cal.get(Calendar.YEAR);
        int h = cal.get(Calendar.HOUR_OF_DAY);
        int m = cal.get(Calendar.MINUTE);
        // 将第一个整点添加进去
        if (startMinute == 0) {
            // Only a start on the hour gets a slot of its own; a start at 10:30 with step 30
            // begins at 11:00, because the loop steps before adding.
            DateSlot initSlot = new DateSlot();
            // Cleared first so the value passed to onTimeSelected has zero seconds and
            // milliseconds.
            Calendar initCal = Calendar.getInstance();
            initCal.clear();
            initCal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), h, m);
            initSlot.date = initCal;
            initSlot.label = timeFormat.format(initCal.getTime());
            slots.add(initSlot);
        }
        do {
            cal.add(Calendar.MINUTE, stepMinutes);
            // Stepping past midnight ends the day without adding that slot.
            if (cal.get(Calendar.DAY_OF_YEAR) > dan) {
                cal.add(Calendar.MINUTE, -stepMinutes);
                break;
            }
            // Past the last day of a year the day of year falls back to 1, which the test above
            // misses, so the year is checked too.
            if (cal.get(Calendar.YEAR) > yn) {
                cal.add(Calendar.MINUTE, -stepMinutes);
                break;
            }
            h = cal.get(Calendar.HOUR_OF_DAY);
            m = cal.get(Calendar.MINUTE);
            // Snaps the minute down to the step grid; with step 30, 47 becomes 30 and 17 becomes
            // 0, and the hour is kept.
            if (m != 0) {
                m = m - m % stepMinutes;
            }
            // Past the daily window end; with endHour 21 and endMinute 0, 21:00 is kept and 21:30
            // stops the loop.
            if (h > endHour || (h == endHour && m > endMinute)) {
                break;
            }
            // 在结束日当天且超过结束时间，则停止
            if ((endCalendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) &&
                    (endCalendar.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) &&
                    (h > endCalendar.get(Calendar.HOUR_OF_DAY) ||
                            h == endCalendar.get(Calendar.HOUR_OF_DAY) && m > endCalendar.get(Calendar.MINUTE))) {
                break;
            }
            DateSlot slot = new DateSlot();
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // Each slot's Calendar is built from the snapped hour and minute, so its date and
            // label match the snapped time rather than cal's.
            calendar.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), h, m);
            slot.date = calendar;
            slot.label = timeFormat.format(calendar.getTime());
            slots.add(slot);
        } while (true);
        return slots;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // binding.e leads to onPickerConfirm and binding.d to onPickerCancel; neither branch
        // dismisses, so closing is up to the listener.
        if (v == binding.e) {
            if (pickListener != null) {
                pickListener.onPickerConfirm();
            }
        } else if (v == binding.d) {
            if (pickListener != null) {
                pickListener.onPickerCancel();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs for the first day from refreshViews and for each newly tapped day from dateAdapter.
     */
    @Override
    public void onDatePick(DateSlotGroup dateTime) {
        int year = dateTime.date.get(Calendar.YEAR);
        int month = dateTime.date.get(Calendar.MONTH) + 1;
        int dayOfYear = dateTime.date.get(Calendar.DAY_OF_YEAR);
        int dayOfMonth = dateTime.date.get(Calendar.DAY_OF_MONTH);
        int week = dateTime.date.get(Calendar.DAY_OF_WEEK);
        // 更新时间段
        if (timeAdapter.selectedItem != null) {
            // Removes the old time highlight; selectedItem still refers to that slot until the
            // next time tap.
            timeAdapter.selectedItem.checked = false;
        }
        if (dateTime.slots != null && dateTime.slots.size() > 0) {
            timeAdapter.setData(dateTime.slots);
        }
        timeAdapter.notifyDataSetChanged();
        // Each new day's list starts scrolled to the top.
        binding.c.scrollToPosition(0);
        if (pickListener != null) {
            // month is 1-based, while week is Calendar's raw DAY_OF_WEEK with Sunday as 1, unlike
            // the 0-based weekLabels index.
            pickListener.onDatePick(year, month, dayOfYear, dayOfMonth, week);
        }
    }

    @Override
    public void onTimePick(DateSlot singleSlot) {
        int hour = singleSlot.date.get(Calendar.HOUR_OF_DAY);
        int minute = singleSlot.date.get(Calendar.MINUTE);
        if (pickListener != null) {
            pickListener.onTimePick(hour, minute);
            // Both callbacks describe the same slot, first as hour and minute, then as epoch
            // millis with zero seconds.
            pickListener.onTimeSelected(singleSlot.date.getTimeInMillis());
        }
        // 关闭页面
        dismiss();
    }

    public String getmTitle() {
        return title;
    }

    public void setmTitle(String title) {
        this.title = title;
        if (binding != null) {
            binding.f.setText(title);
        }
    }

    /**
     * Holds the single text view of a date row.
     */
    static class DateHolder extends RecyclerView.ViewHolder {
        TextView dateText;

        public DateHolder(@NonNull View itemView) {
            super(itemView);
            this.dateText = itemView.findViewById(R.id.date_text_view);
        }
    }

    /**
     * Shows one row per DateSlotGroup and keeps a single selection through each group's checked
     * flag together with selectedDate.
     */
    static class DateAdapter extends RecyclerView.Adapter<RangeTimePickerDialog.DateHolder> {
        private Context context;
        private List<DateSlotGroup> items;
        private OnDateTimePickListener listener;
        private DateSlotGroup selectedDate;

        public DateAdapter(Context context) {
            this.context = context;
        }

        public DateAdapter(Context context, List<DateSlotGroup> datas) {
            this.context = context;
            this.items = datas;
        }

        public void setData(List<DateSlotGroup> datas) {
            this.items = datas;
        }

        @NonNull
        @Override
        public RangeTimePickerDialog.DateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.hire_item_date, null);
            return new RangeTimePickerDialog.DateHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RangeTimePickerDialog.DateHolder holder, int position) {
            DateSlotGroup info = items.get(position);
            holder.dateText.setText(info.label);
            // The click handler is replaced on every bind, so a recycled row always reports the
            // group it now shows.
            holder.dateText.setOnClickListener(v -> {
                onDateClick(info,v);
            });
            // Rows are recycled, so both branches set background and text colour to clear whatever
            // the row showed before.
            if(info.checked){
                holder.dateText.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                holder.dateText.setTextColor(Color.parseColor("#ff5719"));
            } else {
                holder.dateText.setBackgroundColor(Color.parseColor("#FFF7F7F7"));
                holder.dateText.setTextColor(Color.parseColor("#66000000"));
            }
        }

        private void onDateClick(DateSlotGroup info,View v) {
            VdsAgent.lambdaOnClick(v);
            // Tapping the selected day again only records the tap; the slots are not reloaded and
            // no callback runs.
            if (info == selectedDate) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (selectedDate != null) {
                selectedDate.checked = false;
            }
            info.checked = true;
            selectedDate = info;
            // Rebinds every row so the old and the new highlight both redraw.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onDatePick(info);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public int getItemCount() {
            // Zero until setData is called.
            return items == null ? 0 : items.size();
        }

        public void setOnTimePickInnerListener(OnDateTimePickListener listener) {
            this.listener = listener;
        }
    }


    static class TimeSlotHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        ImageView checkIcon;

        public TimeSlotHolder(@NonNull View itemView) {
            super(itemView);
            this.timeText = itemView.findViewById(R.id.time_text_view);
            this.checkIcon = itemView.findViewById(R.id.check_icon);
        }
    }

    /**
     * Same selection scheme as DateAdapter for one day's slots, plus a check icon on the chosen
     * row.
     */
    static class TimeSlotAdapter extends RecyclerView.Adapter<RangeTimePickerDialog.TimeSlotHolder> {
        private Context context;
        private List<DateSlot> items;
        private OnDateTimePickListener listener;
        /**
         * Also read by the dialog's onDatePick, which unchecks it when the day changes.
         */
        private DateSlot selectedItem;

        public TimeSlotAdapter(Context context) {
            this.context = context;
        }

        public TimeSlotAdapter(Context context, List<DateSlot> datas) {
            this.context = context;
            this.items = datas;
        }

        public void setData(List<DateSlot> datas) {
            this.items = datas;
        }

        @NonNull
        @Override
        public RangeTimePickerDialog.TimeSlotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.hire_item_time, null);
            return new RangeTimePickerDialog.TimeSlotHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TimeSlotHolder holder, int position) {
            DateSlot slot = items.get(position);
            holder.timeText.setText(slot.label);
            holder.timeText.setOnClickListener(v -> {
                onItemClick(slot,v);
            });
            if(slot.checked){
                holder.timeText.setBackgroundColor(Color.parseColor("#0FFF961E"));
                holder.timeText.setTextColor(Color.parseColor("#ff5719"));
                // INVISIBLE rather than GONE on unchecked rows keeps the icon's space, so the rows
                // keep the same layout.
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.timeText.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                holder.timeText.setTextColor(Color.parseColor("#D9000000"));
                holder.checkIcon.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Unlike a date tap, tapping the selected slot again still reports it, and the dialog's
         * onTimePick then dismisses.
         */
        private void onItemClick(DateSlot slot, View v) {
            VdsAgent.lambdaOnClick(v);
            if (selectedItem != null) {
                selectedItem.checked = false;
            }
            slot.checked = true;
            selectedItem = slot;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onTimePick(slot);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void setOnTimePickInnerListener(OnDateTimePickListener listener) {
            this.listener = listener;
        }
    }
}
