/*
 * Shows a full-screen picker dialog with two lists: the days from dateFrom to dateTo, and, for the
 * chosen day, time slots every interval minutes inside a daily window from hourFrom:minuteFrom to
 * hourTo:minuteTo. Each traced method builds an AspectJ join point from a static part set in
 * initJoinPoints. It then hands TraceAspect's around advice a closure that holds this instance,
 * the method's arguments and that join point; the static methods taking the dialog as their first
 * parameter do the work. applyConfig stores the range and resets the shared cursor Calendar.
 * populatePickerViews, through initDateList, lets buildDateList walk that cursor day by day, and
 * buildTimeSlots reads it for each day's slots. Choices end in handleDateSelected and
 * handleTimeSelected, which report to the OnTimePickListener; a chosen slot also dismisses the
 * dialog.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.biz_commonsrc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import static org.aspectj.runtime.internal.Conversions.intObject;
import static org.aspectj.runtime.internal.Conversions.longObject;
import static org.aspectj.runtime.reflect.Factory.makeJP;

class RangeTimePickerDialog extends Dialog implements OnPickListener
{
    /**
     * 在dateFrom和dateTo之间的所有日期
     */
    private List<PickerDateBean> dateList = new ArrayList<>();

    /**
     * 日期起始点
     */
    private Calendar dateFrom;

    /**
     * 日期终点
     */
    private Calendar dateTo;

    /**
     * 时间间隔
     */
    private int interval = 30;

    /**
     * 可预约筛选 时间段
     */
    private int hourFrom = 9;
    /**
     * 可预约筛选 时间段
     */
    private int hourTo = 21;

    /**
     * 可预约筛选 时间段
     */
    private int minuteFrom = 0;
    /**
     * 可预约筛选 时间段
     */
    private int minuteTo = 0;

    /**
     * 光标
     */
    private Calendar cursor;

    /**
     * 今天
     */
    private Calendar today;

    /**
     * HH:mm gives zero-padded 24-hour slot labels such as 09:00 or 21:30; one formatter is shared
     * by every buildTimeSlots call.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Weekday names start with Sunday at index 0; buildDateList indexes them with
     * Calendar.DAY_OF_WEEK minus one, so Wednesday (4) gives index 3.
     */
    private List<String> weekNames = null;

    /**
     * 上下文
     */
    private Context context;

    /**
     * Both recyclers get layout managers in the constructor but their adapters only in
     * populatePickerViews, so they show nothing before configuration.
     */
    private RecyclerView dateRecycler;
    private DateAdapter dateAdapter;
    private RecyclerView timeRecycler;
    private TimeAdapter timeAdapter;

    private View cancelView;
    private TextView titleView;

    /**
     * Stays null until setTimePickListener is called; handleDateSelected and handleTimeSelected
     * both check for null, so a dialog without a listener works but reports nothing.
     */
    private OnTimePickListener timePickListener = null;

    static {
        // Must run before any traced method builds a join point; the static-part fields below have
        // no initializers, so nothing resets them after this block runs.
        initJoinPoints();
    }

    /**
     * Default title; setmTitle replaces it and also shows it when the title view is present.
     */
    private String title = "选择时间";


    /**
     * Inflates the layout and wires both adapters back to this dialog; no days or slots exist
     * until config is called.
     */
    public RangeTimePickerDialog(Context context)
    {
        super(context);
        this.context = context;

        // Android requires window features to be requested before setContentView and throws if
        // they come later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null root, so the layout_* attributes on the layout's root element are
        // not applied by the inflater.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.rtp_dialog_layout, null, false);

        cancelView = contentView.findViewById(R.id.cancel);
        titleView = contentView.findViewById(R.id.title);

        dateRecycler = contentView.findViewById(R.id.date_recycler);
        timeRecycler = contentView.findViewById(R.id.time_recycler);
        setContentView(contentView);
        initWindowParams();
        setCanceledOnTouchOutside(false);
        // Cancel taps are routed through handleCancelClick and its join point instead of
        // dismissing inline.
        cancelView.setOnClickListener(v -> handleCancelClick(v));

        dateRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        timeRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        dateAdapter = new DateAdapter(getContext());
        // With this dialog as the adapters' OnPickListener, their pick callbacks arrive in
        // onDatePick and onTimePick.
        dateAdapter.setOnTimePickInnerListener(this);

        timeAdapter = new TimeAdapter(getContext());
        timeAdapter.setOnTimePickInnerListener(this);


        weekNames = new ArrayList<>();
        weekNames.add("周日");
        weekNames.add("周一");
        weekNames.add("周二");
        weekNames.add("周三");
        weekNames.add("周四");
        weekNames.add("周五");
        weekNames.add("周六");
    }


    /**
     * 初始化窗口大小
     */
    private void initWindowParams()
    {
        // Like every traced method here, it wraps this instance and its join point in a closure
        // for TraceAspect's around advice; any Throwable from the advice is rethrown unchecked
        // through sneakyThrow.
        try {
            JoinPoint joinPoint = makeJP(initWindowParamsPoint, this, this);
            TraceAspect.aspectOf().around(new PickerResetClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * One static part per traced method, assigned once in initJoinPoints and shared by all
     * instances.
     */
    private static JoinPoint.StaticPart initWindowParamsPoint;

    private static JoinPoint.StaticPart configMillisPoint;

    private static JoinPoint.StaticPart configCalendarPoint;
    private static JoinPoint.StaticPart initPickerViewPoint;
    private static JoinPoint.StaticPart initDateListPoint;
    private static JoinPoint.StaticPart initTimeListPoint;
    private static JoinPoint.StaticPart onDatePickPoint;
    private static JoinPoint.StaticPart onTimePickPoint;
    private static JoinPoint.StaticPart cancelClickPoint;
    private static JoinPoint.StaticPart showDialogPoint;

    /**
     * The signature strings (modifiers, name, declaring type, parameter types and names, return
     * type) are what advice sees through the join points, so they must stay in step with the real
     * parameter lists.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("RangeTimePickerDialog.java", RangeTimePickerDialog.class);
        showDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "showDialog", "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerDialog", "java.lang.String:android.content.Context:long:long:int:int:int:int:int:com.zaldevex.biz_commonsrc.widget.range_time_picker.OnTimePickListener", "title:context:dateFrom:dateTo:interval:hourFrom:minuteFrom:hourTo:minuteTo:onTimePickListener", "", "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerDialog"), 71);
        initWindowParamsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initWindowParams", "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerDialog", "", "", "", "void"), 109);
        configMillisPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "config", "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerDialog", "long:long:int:int:int:int:int", "dateFrom:dateTo:interval:hourFrom:minuteFrom:hourTo:minuteTo", "", "void"), 132);
        configCalendarPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "config", "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerDialog", "java.util.Calendar:java.util.Calendar:int:int:int:int:int", "dateFrom:dateTo:interval:hourFrom:minuteFrom:hourTo:minuteTo", "", "void"), 152);
        initPickerViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initPickerView", "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerDialog", "", "", "", "void"), 171);
        initDateListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initDateList", "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerDialog", "", "", "", "void"), 191);
        initTimeListPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTimeList", "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerDialog", "int:int:int:int", "hourFrom:minuteFrom:hourTo:minuteTo", "", "java.util.List"), 278);
        onDatePickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDatePick", "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerDialog", "com.zaldevex.biz_commonsrc.widget.range_time_picker.PickerDateBean", "dateBean", "", "void"), 350);
        onTimePickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTimePick", "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerDialog", "com.zaldevex.biz_commonsrc.widget.range_time_picker.PickerTimeBean", "timeBean", "", "void"), 372);
        cancelClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$new$0", "com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerDialog", "android.view.View", "v", "", "void"), 0);
    }

    /**
     * Work behind ShowDialogInvoker. The listener and title are set before config so they are
     * already in place for anything raised while the lists are built, and show comes last.
     */
    static final RangeTimePickerDialog createDialog(
            String title,
            Context context,
            long dateFrom,
            long dateTo,
            int interval,
            int hourFrom,
            int minuteFrom,
            int hourTo,
            int minuteTo,
            OnTimePickListener listener,
            JoinPoint jp) {
        RangeTimePickerDialog dialog = new RangeTimePickerDialog(context);
        dialog.setTimePickListener(listener);
        dialog.setmTitle(title);
        dialog.config(dateFrom, dateTo, interval, hourFrom, minuteFrom, hourTo, minuteTo);
        dialog.show();
        return dialog;
    }

    public static RangeTimePickerDialog showDialog(
            String title,
            Context context,
            long dateFrom,
            long dateTo,
            int interval,
            int hourFrom,
            int minuteFrom,
            int hourTo,
            int minuteTo,
            OnTimePickListener listener
    ) {
        try {
            JoinPoint joinPoint = makeJP(showDialogPoint, (Object) null, (Object) null, new Object[]{title, context, longObject(dateFrom), longObject(dateTo), intObject(interval), intObject(hourFrom), intObject(minuteFrom), intObject(hourTo), intObject(minuteTo), listener});
            // The advice result is cast back to the dialog. ShowDialogInvoker reads this array by
            // position, so the order must match its slots, with the join point last at index 10.
            return (RangeTimePickerDialog) TraceAspect.aspectOf().around(new ShowDialogInvoker(new Object[]{title, context, longObject(dateFrom), longObject(dateTo), intObject(interval), intObject(hourFrom), intObject(minuteFrom), intObject(hourTo), intObject(minuteTo), listener, joinPoint}).linkClosureAndJoinPoint(0x10000));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    public void config(long dateFrom, long dateTo, int interval, int hourFrom, int minuteFrom, int hourTo, int minuteTo) {
        try {
            // The boxed arguments appear twice: as the join point's arguments for the advice to
            // inspect, and in the closure state after this instance, with the join point last.
            JoinPoint joinPoint = makeJP(configMillisPoint, this, this, new Object[]{longObject(dateFrom), longObject(dateTo), intObject(interval), intObject(hourFrom), intObject(minuteFrom), intObject(hourTo), intObject(minuteTo)});
            TraceAspect.aspectOf().around(new ConfigFromMillisClosure(new Object[]{this, longObject(dateFrom), longObject(dateTo), intObject(interval), intObject(hourFrom), intObject(minuteFrom), intObject(hourTo), intObject(minuteTo), joinPoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    public void config(
            Calendar config_dateFrom,
            Calendar config_dateTo,
            int config_interval,
            int config_hourFrom,
            int config_minuteFrom,
            int config_hourTo,
            int config_minuteTo
    )
    {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(configCalendarPoint, this, this, new Object[]{config_dateFrom, config_dateTo, intObject(config_interval), intObject(config_hourFrom), intObject(config_minuteFrom), intObject(config_hourTo), intObject(config_minuteTo)});
            TraceAspect.aspectOf().around(new CalendarRangeClosure(new Object[]{this, config_dateFrom, config_dateTo, intObject(config_interval), intObject(config_hourFrom), intObject(config_minuteFrom), intObject(config_hourTo), intObject(config_minuteTo), linkClosureAndJoinPoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void setTimePickListener(OnTimePickListener timePickListener)
    {
        this.timePickListener = timePickListener;
    }

    private void initPickerView()
    {
        try {
            JoinPoint joinPoint = makeJP(initPickerViewPoint, this, this);
            TraceAspect.aspectOf().around(new PickerDismissClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    private void initDateList()
    {
        try {
            JoinPoint joinPoint = makeJP(initDateListPoint, this, this);
            TraceAspect.aspectOf().around(new BuildDateListInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the slots for the cursor's current date; the arguments are the first slot's hour and
     * minute and the latest allowed hour and minute.
     */
    private List<PickerTimeBean> initTimeList(int hour, int min, int hourEnd, int minEnd)
    {
        try {
            JoinPoint joinPoint = makeJP(initTimeListPoint, this, this, new Object[]{intObject(hour), intObject(min), intObject(hourEnd), intObject(minEnd)});
            // BuildTimeSlotsInvoker reads this array by position: dialog, start hour, start
            // minute, end hour, end minute, join point.
            return (List) TraceAspect.aspectOf().around(new BuildTimeSlotsInvoker(new Object[]{this, intObject(hour), intObject(min), intObject(hourEnd), intObject(minEnd), joinPoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }


    public String getmTitle () {
        return title;
    }


    /**
     * The title view is updated only when it is present; the field alone is changed otherwise.
     */
    public void setmTitle (String title) {
        this.title = title;
        if (this.titleView != null) {
            this.titleView.setText(title);
        }
    }

    /**
     * OnPickListener callback, also called by populatePickerViews for the first day;
     * HandleDateSelectedInvoker carries the bean to handleDateSelected.
     */
    @Override
    public void onDatePick(PickerDateBean dateBean) {
        try {
            JoinPoint joinPoint = makeJP(onDatePickPoint, this, this, dateBean);
            TraceAspect.aspectOf().around(new HandleDateSelectedInvoker(new Object[]{this, dateBean, joinPoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onTimePick(PickerTimeBean timeBean) {
        try {
            JoinPoint joinPoint = makeJP(onTimePickPoint, this, this, timeBean);
            TraceAspect.aspectOf().around(new SetupPickerClosure(new Object[]{this, timeBean, joinPoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Dismisses the dialog, notifying the two click-tracking helpers of the view before and after.
     */
    static final void dismissOnClick(RangeTimePickerDialog this_ajc, View v, JoinPoint jp) {
        VdsAgent.lambdaOnClick(v);
        this_ajc.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Target of the cancel button listener set in the constructor; the clicked view becomes the
     * join point's argument.
     */
    private void handleCancelClick(View v) {
        try {
            JoinPoint joinPoint = makeJP(cancelClickPoint, this, this, v);
            TraceAspect.aspectOf().around(new ViewClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Makes the window fill the screen. Decor padding is zeroed so content reaches the edges,
     * width and height become MATCH_PARENT, and the decor background turns transparent so only the
     * inflated layout draws.
     */
    static final void applyFullScreen(RangeTimePickerDialog this_ajc, JoinPoint jp) {
        Window window = this_ajc.getWindow();
        // getWindow can return null; in that case the window is left as it is.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The changed width and height reach the window only through setAttributes.
            window.setAttributes(layoutParams);
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Converts epoch millis to Calendars in the default time zone, then calls the Calendar
     * overload, which goes through its own join point and advice.
     */
    static final void configFromMillis(RangeTimePickerDialog this_ajc, long dateFrom, long dateTo, int interval, int hourFrom, int minuteFrom, int hourTo, int minuteTo, JoinPoint jp) {
        Calendar calendarDateFrom = Calendar.getInstance();
        calendarDateFrom.setTimeInMillis(dateFrom);
        Calendar calendarDateTo = Calendar.getInstance();
        calendarDateTo.setTimeInMillis(dateTo);
        this_ajc.config(calendarDateFrom, calendarDateTo, interval, hourFrom, minuteFrom, hourTo, minuteTo);
    }

    /**
     * Stores the range, step and daily window, then builds the lists; initPickerView runs last
     * because list building reads every field set here.
     */
    static final void applyConfig(
            RangeTimePickerDialog this_ajc,
            Calendar config_dateFrom,
            Calendar config_dateTo,
            int config_interval,
            int config_hourFrom,
            int config_minuteFrom,
            int config_hourTo,
            int config_minuteTo,
            JoinPoint jp) {
        // dateFrom and dateTo keep the caller's Calendar objects, not copies, so the caller
        // changing them later also changes the range.
        this_ajc.dateFrom = config_dateFrom;
        // today is captured here and decides the today, tomorrow and day-after labels. cursor is a
        // separate Calendar, so walking it forward never moves dateFrom.
        this_ajc.cursor = Calendar.getInstance();
        this_ajc.today = Calendar.getInstance();
        this_ajc.cursor.setTimeInMillis(config_dateFrom.getTimeInMillis());
        this_ajc.dateTo = config_dateTo;
        this_ajc.interval = config_interval;

        this_ajc.hourFrom = config_hourFrom;
        this_ajc.minuteFrom = config_minuteFrom;
        this_ajc.hourTo = config_hourTo;
        this_ajc.minuteTo = config_minuteTo;
        this_ajc.initPickerView();
    }
    /**
     * Rebuilds the day list and hands it to the adapter. When at least one day exists, it marks
     * the first day picked, attaches the date adapter and selects that day; an empty list attaches
     * no adapter here.
     */
    static final void populatePickerViews(RangeTimePickerDialog this_ajc, JoinPoint jp) {
        this_ajc.initDateList();
        this_ajc.dateAdapter.setData(this_ajc.dateList);

        if (this_ajc.dateList.size() > 0) {
            PickerDateBean firstDateBean = this_ajc.dateList.get(0);
            this_ajc.dateAdapter.setmLastPicked(firstDateBean);
            firstDateBean.picked = true;
            this_ajc.dateRecycler.setAdapter(this_ajc.dateAdapter);
            // Goes through the traced onDatePick path, so the first day's slots reach the time
            // adapter and the listener hears which day is selected.
            this_ajc.onDatePick(firstDateBean);

            // The time adapter is attached only when the first day has slots; otherwise the time
            // list keeps whatever adapter it had, or none.
            if(firstDateBean.items != null && firstDateBean.items.size() > 0){
                this_ajc.timeAdapter.setData(firstDateBean.items);
                this_ajc.timeRecycler.setAdapter(this_ajc.timeAdapter);
            }
        }
    }

    /**
     * Compares only year and day of year, so any time on dateTo's date counts as the end day.
     */
    private boolean isCursorOnEndDay() {
        return cursor.get(Calendar.YEAR) == dateTo.get(Calendar.YEAR)
                && cursor.get(Calendar.DAY_OF_YEAR) == dateTo.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Adds one PickerDateBean per day, with its slots and label, walking cursor forward from its
     * current position. It stops once the next day would pass dateTo or leave too little of
     * dateTo's day for a slot. cursor is not reset here; only applyConfig sets it back to
     * dateFrom.
     */
    static final void buildDateList(RangeTimePickerDialog this_ajc, JoinPoint jp) {
        int month;
        int day;
        int dayOfWeek;
        int hour;
        int minute;
        if (this_ajc.dateList == null) {
            this_ajc.dateList =  new ArrayList<>();
        }

        // count equals 1 only while the day under construction is the first one to be added; only
        // that day starts its slots from the cursor's own time.
        final int FROM_DATE = 1;
        int count = 0; //计数
        this_ajc.dateList.clear();
        while (true) {
            count++;
            month = this_ajc.cursor.get(Calendar.MONTH) + 1;
            day = this_ajc.cursor.get(Calendar.DAY_OF_MONTH);
            dayOfWeek = this_ajc.cursor.get(Calendar.DAY_OF_WEEK) - 1;
            hour = this_ajc.cursor.get(Calendar.HOUR_OF_DAY);
            minute = this_ajc.cursor.get(Calendar.MINUTE);

            //当前时间超过今天最晚时间, 推迟到明天
            if (count == FROM_DATE) {
                // Past hourTo no slot fits; for example, a cursor at 22:10 with hourTo 21 moves on
                // to the next day.
                if (hour > this_ajc.hourTo) {
                    // count goes back to 0 so the next day is still handled as the first one. At
                    // 00:00 it is then clamped to hourFrom. On dateTo's own day there is no next
                    // day to show.
                    if (this_ajc.isCursorOnEndDay()) {
                        return;
                    }
                    count--;
                    this_ajc.cursor.add(Calendar.DAY_OF_YEAR, 1);
                    this_ajc.cursor.set(Calendar.HOUR_OF_DAY, 0);
                    this_ajc.cursor.set(Calendar.MINUTE, 0);
                    continue;
                }
                // At hourTo itself the day is also skipped once minute exceeds minuteTo minus
                // interval. With hourTo 21, minuteTo 0 and interval 30 the bound is -30, so 21:00
                // skips, while 20:45 stays and later yields only a 21:00 slot.
                if (hour == this_ajc.hourTo && minute > (this_ajc.minuteTo - this_ajc.interval)) {
                    if (this_ajc.isCursorOnEndDay()) {
                        return;
                    }
                    count--;
                    this_ajc.cursor.add(Calendar.DAY_OF_YEAR, 1);
                    this_ajc.cursor.set(Calendar.HOUR_OF_DAY, 0);
                    this_ajc.cursor.set(Calendar.MINUTE, 0);
                    continue;
                }
            }

            List<PickerTimeBean> tempTimes;
            //第一轮从当前时间开始, 后面每轮从起始时间开始.
            if (count == FROM_DATE) {
                //取起始时间和今天当前时间中比较大的那个
                if (hour < this_ajc.hourFrom || (hour == this_ajc.hourFrom && minute < this_ajc.minuteFrom)) {
                    // With hourFrom 9 and minuteFrom 0, a cursor at 07:10 starts the slots at
                    // 09:00, while a cursor at 14:20 keeps 14:20.
                    hour = this_ajc.hourFrom;
                    minute = this_ajc.minuteFrom;
                }
                tempTimes = this_ajc.initTimeList(hour, minute, this_ajc.hourTo, this_ajc.minuteTo);
            } else {
                // Later days use the full window, still capped at dateTo's time when the day is
                // dateTo's date.
                tempTimes = this_ajc.initTimeList(this_ajc.hourFrom, this_ajc.minuteFrom, this_ajc.hourTo, this_ajc.minuteTo);
            }
            PickerDateBean dateBean = new PickerDateBean();
            dateBean.time = Calendar.getInstance();
            // The bean gets its own copy because cursor keeps moving. Its time of day is the
            // cursor's: dateFrom's time, or 00:00 after a first-day skip, carried to every later
            // day.
            dateBean.time.setTimeInMillis(this_ajc.cursor.getTimeInMillis());
            dateBean.items = tempTimes;
            // The default label is the weekday, then the month (1-based, from the +1 above) and
            // the day of month.
            dateBean.label = String.format("%s %s月%s日", this_ajc.weekNames.get(dayOfWeek), month + "", day + "");
            // The today, tomorrow and day-after labels apply only when cursor and today share a
            // year, chosen by a day-of-year difference of 0, 1 or 2; other days keep the weekday
            // label.
            if (this_ajc.today.get(Calendar.YEAR) == this_ajc.cursor.get(Calendar.YEAR)) {
                int dayOfYearForToday = this_ajc.today.get(Calendar.DAY_OF_YEAR);
                int dayOfYearForCursor = this_ajc.cursor.get(Calendar.DAY_OF_YEAR);
                if (dayOfYearForToday == dayOfYearForCursor) {
                    dateBean.label = String.format("%s %s月%s日", "今天", month + "", day + "");
                }else if (dayOfYearForCursor - dayOfYearForToday == 1) {
                    dateBean.label = String.format("%s %s月%s日", "明天", month + "", day + "");
                }else if (dayOfYearForCursor - dayOfYearForToday == 2) {
                    dateBean.label = String.format("%s %s月%s日", "后天", month + "", day + "");
                }

            }
            this_ajc.dateList.add(dateBean);

            // Advancing before the checks means they decide whether the next day is added; the day
            // just built is always kept.
            this_ajc.cursor.add(Calendar.DAY_OF_YEAR, 1);
            if (this_ajc.cursor.get(Calendar.YEAR) == this_ajc.dateTo.get(Calendar.YEAR)) {
                if (this_ajc.cursor.get(Calendar.DAY_OF_YEAR) == this_ajc.dateTo.get(Calendar.DAY_OF_YEAR)) {
                    //判断时间是否超过了外部传入的结束时间和时间间隔
                    hour = this_ajc.dateTo.get(Calendar.HOUR_OF_DAY);
                    minute = this_ajc.dateTo.get(Calendar.MINUTE);
                    // On dateTo's date, a dateTo time before hourFrom leaves no slot, so that day
                    // is left out.
                    if (hour < this_ajc.hourFrom) {
                        return;
                    }
                    // The day is also left out when dateTo's time falls less than one interval
                    // after the window start. With hourFrom 9, minuteFrom 0 and interval 30, a
                    // dateTo at 09:20 ends the list, while 09:30 keeps the day with slots 09:00
                    // and 09:30.
                    if (hour == this_ajc.hourFrom && minute < (this_ajc.minuteFrom + this_ajc.interval)) {
                        return;
                    }
                }
                // A cursor past dateTo's day in the same year ends the list.
                if (this_ajc.cursor.get(Calendar.DAY_OF_YEAR) > this_ajc.dateTo.get(Calendar.DAY_OF_YEAR)) {
                    return;
                }
            } else if (this_ajc.cursor.get(Calendar.YEAR) > this_ajc.dateTo.get(Calendar.YEAR)) {
                // A cursor in a later year than dateTo also ends the list.
                return;
            }
        }

    }

    /**
     * Slots start at hour:min on the cursor's date and step by interval, with each slot's minute
     * snapped down to a multiple of interval. Stepping stops at hourEnd:minEnd, at midnight, or at
     * dateTo's time on dateTo's date. interval must be positive: zero makes the modulo below
     * throw, or the loop never end.
     */
    static final List buildTimeSlots(
            RangeTimePickerDialog this_ajc,
            int hour,
            int min,
            int hourEnd,
            int minEnd,
            JoinPoint jp) {
        List<PickerTimeBean> result = new ArrayList<>();
        Calendar iterator = Calendar.getInstance();
        // A copy of cursor, so stepping through the day leaves cursor unchanged for buildDateList.
        iterator.setTimeInMillis(this_ajc.cursor.getTimeInMillis());
        iterator.set(Calendar.HOUR_OF_DAY, hour);
        iterator.set(Calendar.MINUTE, min);
        //记录起始日期
        int baseDayOfYear = iterator.get(Calendar.DAY_OF_YEAR);
        // The year is checked too because on the last day of a year the next day's day of year is
        // 1, which is not larger than the base.
        int baseYear = iterator.get(Calendar.YEAR);
        int baseHour = iterator.get(Calendar.HOUR_OF_DAY);
        int baseMinute = iterator.get(Calendar.MINUTE);
        //如果起始时间是整点时间, 那么,offset=0时无法进入下面的循环, 直接在这里补上;
        if (min == 0) {
            // When min is 0 the start itself, such as 09:00, is the first slot; for any other
            // minute the first slot comes from the first step.
            PickerTimeBean tempTimeBean = new PickerTimeBean();
            Calendar tempTime = Calendar.getInstance();
            // Cleared so this slot, like those built in the loop, has zero seconds and
            // milliseconds.
            tempTime.clear();
            tempTime.set(iterator.get(Calendar.YEAR),
                    iterator.get(Calendar.MONTH),
                    iterator.get(Calendar.DAY_OF_MONTH),
                    baseHour, baseMinute);
            tempTimeBean.mTime = tempTime;
            tempTimeBean.mLabel = this_ajc.timeFormat.format(tempTime.getTime());
            result.add(tempTimeBean);
        }
        while (true) {
            // iterator keeps its unsnapped time, so rounding never accumulates; only the emitted
            // slot's minute is rounded.
            iterator.add(Calendar.MINUTE, this_ajc.interval);

            if (iterator.get(Calendar.DAY_OF_YEAR) > baseDayOfYear) {
                iterator.add(Calendar.MINUTE, -this_ajc.interval);
                break;
            }
            if (iterator.get(Calendar.YEAR) > baseYear) {
                iterator.add(Calendar.MINUTE, -this_ajc.interval);
                break;
            }
            //超过了dateTo
            hour = iterator.get(Calendar.HOUR_OF_DAY);
            int minute = iterator.get(Calendar.MINUTE);
            // Snaps down to a multiple of interval. A start at 14:20 with interval 30 steps to
            // 14:50, 15:20 and 15:50, giving slots 14:30, 15:00 and 15:30.
            if (minute != 0) {
                minute -= minute % this_ajc.interval;
            }
            if (hour > hourEnd) {
                break;
            }
            // The window end compares the snapped time: with hourEnd 21 and minEnd 0, a step at
            // 21:15 still gives a 21:00 slot, while 21:30 stops.
            if (hour == hourEnd && minute > minEnd) {
                break;
            }
            // On dateTo's date slots also stop after dateTo's hour and minute, again using the
            // snapped minute.
            if (this_ajc.dateTo.get(Calendar.YEAR) == iterator.get(Calendar.YEAR)) {
                if (this_ajc.dateTo.get(Calendar.DAY_OF_YEAR) == iterator.get(Calendar.DAY_OF_YEAR)) {
                    if (hour > this_ajc.dateTo.get(Calendar.HOUR_OF_DAY)) {
                        break;
                    }
                    if (hour == this_ajc.dateTo.get(Calendar.HOUR_OF_DAY) && minute > this_ajc.dateTo.get(Calendar.MINUTE)) {
                        break;
                    }
                }
            }
            PickerTimeBean tempTimeBean = new PickerTimeBean();
            Calendar tempTime = Calendar.getInstance();
            // Cleared first so the millis that onTimeSelected reports have zero seconds and
            // milliseconds.
            tempTime.clear();
            tempTime.set(iterator.get(Calendar.YEAR),
                    iterator.get(Calendar.MONTH),
                    iterator.get(Calendar.DAY_OF_MONTH),
                    hour, minute);
            tempTimeBean.mTime = tempTime;
            tempTimeBean.mLabel = this_ajc.timeFormat.format(tempTime.getTime());
            result.add(tempTimeBean);
        }
        // Can be empty; for example, a start at 22:10 with hourEnd 21 steps to 22:40, which snaps
        // to 22:30 and stops at once.
        return result;
    }

    /**
     * Switches the time list to the chosen day and reports the day. month is 1-based, while
     * dayOfWeek is Calendar's raw value with Sunday as 1, unlike the 0-based index used for
     * labels.
     */
    static final void handleDateSelected (RangeTimePickerDialog this_ajc, PickerDateBean dateBean, JoinPoint jp) {
        int year = dateBean.time.get(Calendar.YEAR);
        int month = dateBean.time.get(Calendar.MONTH) + 1;
        int dayOfYear = dateBean.time.get(Calendar.DAY_OF_YEAR);
        int dayOfMonth = dateBean.time.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = dateBean.time.get(Calendar.DAY_OF_WEEK);
        // Unmarks the slot picked before, so it does not show as picked when its day's list is
        // shown again.
        PickerTimeBean last = this_ajc.timeAdapter.getmLastPicked();
        if (last != null) {
            last.mPicked = false;
        }
        // A day with no slots leaves the adapter's previous data in place; notifyDataSetChanged
        // still runs so the unmarked pick is redrawn.
        if(dateBean.items != null && dateBean.items.size() > 0){
            this_ajc.timeAdapter.setData(dateBean.items);
        }
        this_ajc.timeAdapter.notifyDataSetChanged();
        // Each day change shows its list from the first slot.
        this_ajc.timeRecycler.scrollToPosition(0);
        if (this_ajc.timePickListener != null) {
            this_ajc.timePickListener.onDatePick(year, month, dayOfYear, dayOfMonth, dayOfWeek);
        }
    }

    /**
     * Reports the slot both as hour and minute and as epoch millis, with zero seconds and
     * milliseconds because each slot Calendar was cleared, then dismisses whether or not a
     * listener is set.
     */
    static final void handleTimeSelected(RangeTimePickerDialog this_ajc, PickerTimeBean timeBean, JoinPoint jp) {
        int hour = timeBean.mTime.get(Calendar.HOUR_OF_DAY);
        int minute = timeBean.mTime.get(Calendar.MINUTE);
        if (this_ajc.timePickListener != null) {
            this_ajc.timePickListener.onTimePick(hour, minute);
            this_ajc.timePickListener.onTimeSelected(timeBean.mTime.getTimeInMillis());
        }
        this_ajc.dismiss();
    }

    /**
     * 以非受检方式重新抛出切面抛出的异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so any Throwable from the advice,
        // checked or not, propagates unchanged without being declared. The method never returns;
        // its return type only lets callers write throw.
        throw (T) thrown;
    }

}
