/*
 * Wraps an inflated date-range picker layout with reset and confirm buttons, served as one shared
 * instance whose Context is replaced on every getInstance call. A caller gets the instance and
 * calls initView to inflate the layout and wire the buttons and day clicks. It then sets up the
 * calendar through setSelectRange, setSelectToday or setStartDateAndEndDate. Day clicks from the
 * calendar enable or disable both buttons together. Confirm converts the calendar's selection to
 * one-based months and passes it to the registered listener, while reset reselects today within
 * the last range given to setSelectToday.
 */
package com.gallera.main.zra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendar.CalendarSelectView2;
import com.gallera.commonlib.calendarselect.DayTimeEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

/**
 * 时间选择工具类
 */
public class CalendarSelectPanel implements View.OnClickListener, CalendarSelectView2.OnDayClickListener {

    /**
     * View references are replaced on each initView call; because the instance is shared, the most
     * recent inflation is the one every other method drives, and all of them need initView to have
     * run first.
     */
    private CalendarSelectView2 calendarView;
    private TextView resetView, confirmView;

    /**
     * Range bounds stored only by setSelectToday so that reset can reapply them; they stay null
     * until setSelectToday has been called.
     */
    private Calendar startCalendar, endCalendar;


    /**
     * Last confirmed selection, with one-based months, kept between confirms because confirm
     * overwrites the start fields only when the calendar reports a start.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * Static and overwritten by every getInstance call, so initView inflates with whichever
     * Context was passed most recently.
     */
    private static Context context;

    public static CalendarSelectPanel getInstance(Context ctx) {
        context = ctx;
        return CalendarSelectPanel.InstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely the first time
     * InstanceHolder is touched, which is the first getInstance call.
     */
    private static class InstanceHolder {
        private static CalendarSelectPanel instance = new CalendarSelectPanel();
    }

    private CalendarSelectPanel() {

    }


    private int selectType;


    public View initView() {
        // Inflated with a null parent, so the XML root's layout parameters are not applied until
        // the caller places the view in a container.
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_select_panel, null);
        calendarView = (CalendarSelectView2) view.findViewById(R.id.calendar_view);
        resetView = (TextView) view.findViewById(R.id.reset_view);
        confirmView = (TextView) view.findViewById(R.id.submit_view);
        // Listeners are bound only after all three views are found, since bindListeners
        // dereferences each of them.
        bindListeners();
        return view;
    }

    private void bindListeners() {
        //重置按钮
        resetView.setOnClickListener(this);
        //确定按钮
        confirmView.setOnClickListener(this);
        //日历点击事件
        calendarView.setOnDayClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int viewId = v.getId();
        if (viewId == R.id.submit_view) {
            confirm();
        } else if (viewId == R.id.reset_view) {
            reset();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 重置日期
     */
    private void reset() {
        // Without a listener, reset does nothing at all, including leaving the calendar selection
        // unchanged.
        if (listener == null)
            return;
        //将日期选中为当前日期&取消上次选中(重置数据)
        setSelectToday(startCalendar, endCalendar);
        // Both buttons stay disabled until the next day click re-enables them through onDayClick.
        resetView.setEnabled(false);
        resetView.setBackgroundResource(R.drawable.trip_info_activity_drawable);
        confirmView.setEnabled(false);
        confirmView.setBackgroundResource(R.drawable.trip_info_activity_drawable);
        listener.onReset();
    }

    /**
     * 确定选中日期
     */
    private void confirm() {
        // Same guard as reset: with no listener, the selection is neither read nor stored.
        if (listener == null)
            return;
        // A null start keeps the previously confirmed values, and a null end reports endDay 0.
        // Before the first confirm those values are 0.
        DayTimeEntity startDayTime = calendarView.getStartDayTime();
        DayTimeEntity endDayTime = calendarView.getEndDayTime();
        if (startDayTime != null) {
            startYear = startDayTime.year;
            // Months here follow java.util.Calendar numbering from 0, as setSelectToday fills them
            // from Calendar.MONTH, so adding 1 reports January as 1.
            startMonth = startDayTime.month + 1;
            startDay = startDayTime.day;
        }
        if (endDayTime != null) {
            endYear = endDayTime.year;
            endMonth = endDayTime.month + 1;
            endDay = endDayTime.day;
        } else {
            endDay = 0;
        }
        listener.onCompleteClick(startYear, startMonth, startDay, endYear, endMonth, endDay);
    }

    private CalendarSelectPanel.OnCompleteClickListener listener;

    public interface OnCompleteClickListener {
        /**
         * 确定按钮回调
         */
        void onCompleteClick(int startYear, int startMonth, int startDate, int endYear, int endMonth, int endDate);

        /**
         * 重置日期
         */
        void onReset();
    }


    public void setOnCompleteClickListener(CalendarSelectPanel.OnCompleteClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called by the calendar view after a day tap; isEnable drives both buttons together and swaps
     * each between the same two background drawables.
     */
    @Override
    public void onDayClick(boolean isEnable) {
        resetView.setEnabled(isEnable);
        resetView.setBackgroundResource(isEnable ? R.drawable.quick_evaluation_fragment_drawable : R.drawable.trip_info_activity_drawable);
        confirmView.setEnabled(isEnable);
        confirmView.setBackgroundResource(isEnable ? R.drawable.quick_evaluation_fragment_drawable : R.drawable.trip_info_activity_drawable);
    }

    /**
     * 设置选择类型
     *
     */
    public void setSelectType(int selectType) {
        // The value is also forwarded to the calendar view, so calendarView must already exist
        // from initView.
        this.selectType = selectType;
        calendarView.setSelectType(selectType);
    }

    /**
     * 设置选择日期范围
     *
     * @param startCalendar 开始时间
     * @param endCalendar   结束时间
     */
    public void setSelectRange(Calendar startCalendar, Calendar endCalendar, DayTimeEntity startDayTime, DayTimeEntity endDayTime) {
        // Plain pass-through to the calendar view; unlike setSelectToday it does not update the
        // range that reset reuses.
        calendarView.setCalendarRange(startCalendar, endCalendar, startDayTime, endDayTime);
    }

    /**
     * 将日期选中为当前日期&取消上次选中
     *
     * @param startCalendar 开始时间
     * @param endCalendar   结束时间
     */
    public void setSelectToday(Calendar startCalendar, Calendar endCalendar) {
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        Calendar calendar = Calendar.getInstance();
        // Start and end are both today, read from one Calendar snapshot so they cannot fall on
        // different days around midnight; the last two arguments are -1 in both entities.
        DayTimeEntity startDayTime = new DayTimeEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), -1, -1);
        DayTimeEntity endDayTime = new DayTimeEntity(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), -1, -1);
        calendarView.setCalendarRange(this.startCalendar, this.endCalendar, startDayTime, endDayTime);
    }

    /**
     * 设置日期范围，并将开始与结束的选中日期都设为结束时间当天
     *
     * @param startCalendar 开始时间
     * @param endCalendar   结束时间
     */
    public void setStartDateAndEndDate(Calendar startCalendar, Calendar endCalendar) {
        // Both selected days come from endCalendar, so a range ending on the 20th of a month
        // preselects the 20th as both start and end; the range stored for reset is left untouched.
        DayTimeEntity startDayTime = new DayTimeEntity(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE), -1, -1);
        DayTimeEntity endDayTime = new DayTimeEntity(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DATE), -1, -1);
        calendarView.setCalendarRange(startCalendar, endCalendar, startDayTime, endDayTime);
    }
}
