/*
 * Shows a calendar reaching one year either side of today in range mode and mirrors the tapped
 * start and end dates into two labels. onCreate sets the layout, then wires the title bar, looks
 * up views and builds the calendar, in that order. The listener in TimesSquareSelectActivity$1
 * reads and writes the picker, the date strings and their labels only through the static accessor
 * pairs here, each of which also routes through TraceAspect. Every join point comes from a
 * StaticPart made once in the static block at the end of the class.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.CalendarRowView;
import com.squareup.timessquare.DefaultDayViewAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Date-range picking screen. Each lifecycle, init and click method only builds a join point and
 * passes its static ...Impl method to TraceAspect's around advice. The behaviour lives in the Impl
 * methods, so that is where changes belong.
 */
public class TimesSquareSelectActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Set by initViewImpl from the layout and null until then, so initCalendarImpl and the date
     * listener depend on that order.
     */
    private CalendarPickerView calendarPicker;       //日历控件
    /**
     * Recomputed from the current time on each initCalendarImpl run: maxDate one year ahead,
     * minDate one year back.
     */
    private Calendar minDate, maxDate;               //最小日期、最大日期
    /**
     * Emptied in initCalendarImpl and handed to the picker as its initial selection, so the
     * calendar opens with nothing selected.
     */
    private ArrayList<Date> selectedDates = new ArrayList<>();
    private ReformCommonTitles titleBar;
    /**
     * Labels for the weekday row, indexes 0 to 6 starting with Sunday. initCalendarImpl reads all
     * seven, so the array and the row must each hold at least seven entries.
     */
    public static final char[] weekdayChars = "日一二三四五六".toCharArray();
    private TextView headerTextView;                              //头部
    private CalendarRowView weekdayRow;
    /**
     * Its taps reach this activity's onClick, registered in initViewImpl.
     */
    private TextView confirmView;
    private TextView startDateView, endDateView;
    /**
     * Formatted strings of the chosen ends: null until the first selection, set to an empty string
     * when the matching date is unselected, and written only through setStartDate and setEndDate.
     */
    private String startDate, endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The static part plus this call's target and argument form the join point the advice
            // sees.
            JoinPoint point = Factory.makeJP(onCreateFactory, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order is target, argument, join point; the closures in this package read their state
            // array by index.
            Object[] arguments = {this, savedInstanceState, point};
            // The body runs only if TraceAspect's around advice proceeds through the closure.
            aspect.around(new TimesSquareOnCreateClosure(arguments).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, leaves through rethrow instead of
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    static final void onCreateImpl(TimesSquareSelectActivity activity, Bundle savedInstanceState, JoinPoint point){
        // Android requires super.onCreate to be called, and it has to come before setContentView.
        activity.superOnCreate(savedInstanceState);
        // The layout must be set before the three init calls, since each finds its views in it by
        // id; without it findViewById yields null and the calls throw.
        activity.setContentView(R.layout.ac_timessquare_select);
        activity.initTitle();
        activity.initView();
        activity.initCalendar();
    }

    private void initCalendar(){
        try {
            JoinPoint point = Factory.makeJP(initCalendarFactory, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {this, point};
            // Same wrapper shape as onCreate without an argument slot, so the state is {this,
            // point}.
            aspect.around(new TimesSquareClosureA(arguments).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initCalendarImpl(TimesSquareSelectActivity activity, JoinPoint point){
        // Each bound comes from its own getInstance call, so the range moves with the clock:
        // opened on any day, the picker spans from that day a year back to the same day a year
        // ahead.
        activity.maxDate = Calendar.getInstance();
        activity.maxDate.add(Calendar.YEAR, 1);         //最大日期：现在的基础上，再加1年。
        activity.minDate = Calendar.getInstance();
        activity.minDate.add(Calendar.YEAR, -1);         //最小日期：现在的基础上，减1年。
        // Sets the text colour for the whole row before the labels are written.
        activity.weekdayRow.setCellTextColor(ContextCompat.getColor(activity, R.color.F8F8FF));
        // Each child is cast to TextView, so a cell of another type throws ClassCastException;
        // appending an empty string turns the char into a one-character String for setText.
        for (int i = 0; i < 7; i++) {
            ((TextView) activity.weekdayRow.getChildAt(i)).setText(weekdayChars[i] + "");
        }
        // Empties the list before it is passed below, so no dates start selected even if this runs
        // again.
        activity.selectedDates.clear();
        // init below clears the picker's selection (the served library has no clearSelectedDates).
        activity.calendarPicker.setCustomDayView(new DefaultDayViewAdapter());
        Calendar nextYear = Calendar.getInstance();
        // An empty decorator list and the default day adapter above reset any custom cell drawing
        // before init.
        activity.calendarPicker.setDecorators(Collections.emptyList());
        // In RANGE mode, onDateSelectedImpl tells a start tap from an end tap by how many dates
        // are selected.
        activity.calendarPicker.init(activity.minDate.getTime(), activity.maxDate.getTime())                  //日期范围
                .inMode(CalendarPickerView.SelectionMode.RANGE) //选择模式
                .withSelectedDates(activity.selectedDates);                //默认时间
        // Registered last; its callbacks use the picker and date labels found in initViewImpl.
        activity.calendarPicker.setOnDateSelectedListener(new TimesSquareSelectActivity$1(activity));
    }

    /**
     * 初始化布局
     */
    private void initView() {
        try {
            JoinPoint point = Factory.makeJP(initViewFactory, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {this, point};
            aspect.around(new TimesSquareClosureB(arguments).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Must run before initCalendarImpl and before any date callback, since both use the views
     * found here. findViewById returns null when the layout lacks an id.
     */
    static final void initViewImpl(TimesSquareSelectActivity activity, JoinPoint point){
        activity.headerTextView =  activity.findViewById(R.id.header_title);
        activity.weekdayRow =  activity.findViewById(R.id.calendar_week_row);
        activity.startDateView=  activity.findViewById(R.id.start_date_tv);
        activity.endDateView=  activity.findViewById(R.id.end_date_tv);
        activity.calendarPicker =  activity.findViewById(R.id.calendar_view);
        activity.confirmView =  activity.findViewById(R.id.confirm_tv);
        // Makes the activity itself the confirm button's listener, routing taps to onClick.
        activity.confirmView.setOnClickListener(activity);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        try {
            JoinPoint point = Factory.makeJP(initTitleFactory, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {this, point};
            aspect.around(new TimesSquareClosureC(arguments).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void initTitleImpl(TimesSquareSelectActivity activity, JoinPoint point){
        // Looked up in the layout set in onCreateImpl; a missing title_bar id leaves null and the
        // next call throws.
        activity.titleBar= activity.findViewById(R.id.title_bar);
        activity.titleBar.showLeftButton(true);
        activity.titleBar.showRightButton(false);
        activity.titleBar.setMiddleTitle("日期选择");
        // The left button closes the screen through the listener in TimesSquareSelectActivity$2,
        // and the right button is hidden.
        activity.titleBar.setOnLeftClickListener(new TimesSquareSelectActivity$2(activity));
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickFactory, this, this, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {this, view, point};
            aspect.around(new TimesSquareClickClosure(arguments).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Only reports the click to the two analytics helpers, whatever view was tapped.
     */
    static final void onClickImpl(TimesSquareSelectActivity activity, View view, JoinPoint point){
        VdsAgent.onClick(activity, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The one-argument overloads are the entry points the date listener calls, and the
     * two-argument overloads below hold the plain field access; Java picks between them by
     * argument count.
     */
    static CalendarPickerView getCalendarPicker(TimesSquareSelectActivity activity) {
        try {
            // A static method has no this or target, so both are null and the activity is the join
            // point's only argument.
            JoinPoint point = Factory.makeJP(getCalendarPickerFactory, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {activity, point};
            // The advice's return value is cast back, so advice that returns something other than
            // the picker makes this throw ClassCastException.
            return (CalendarPickerView) aspect.around(new TimesSquareReturnClosureD(arguments).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the field as is, null before initViewImpl has run.
     */
    static final CalendarPickerView getCalendarPicker(TimesSquareSelectActivity activity, JoinPoint point) {
        return activity.calendarPicker;
    }

    /**
     * Returns the value just stored; the listener calls it as a statement and ignores the result.
     */
    static String setEndDate(TimesSquareSelectActivity activity, String endDate) {
        try {
            // Both the activity and the new value become join point arguments.
            JoinPoint point = Factory.makeJP(setEndDateFactory, null, null, activity, endDate);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {activity, endDate, point};
            return (String) aspect.around(new TimesSquareStringReturnClosureA(arguments).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String setEndDate(TimesSquareSelectActivity activity, String endDate, JoinPoint point) {
        activity.endDate = endDate;
        return endDate;
    }

    static String getEndDate(TimesSquareSelectActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(getEndDateFactory, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {activity, point};
            return (String) aspect.around(new TimesSquareReturnClosureE(arguments).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String getEndDate(TimesSquareSelectActivity activity, JoinPoint point) {
        return activity.endDate;
    }

    /**
     * Same pattern as setEndDate for the start string; the listener calls it with a formatted date
     * on a one-date selection and with an empty string on unselect.
     */
    static String setStartDate(TimesSquareSelectActivity activity, String startDate) {
        try {
            JoinPoint point = Factory.makeJP(setStartDateFactory, null, null, activity, startDate);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {activity, startDate, point};
            return (String) aspect.around(new TimesSquareStringReturnClosureB(arguments).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String setStartDate(TimesSquareSelectActivity activity, String startDate, JoinPoint point) {
        activity.startDate = startDate;
        return startDate;
    }

    /**
     * Label for the end date; the listener blanks it when a new range starts.
     */
    static TextView getEndDateView(TimesSquareSelectActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(getEndDateViewFactory, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {activity, point};
            return (TextView) aspect.around(new TimesSquareReturnClosureF(arguments).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final TextView getEndDateView(TimesSquareSelectActivity activity, JoinPoint point) {
        return activity.endDateView;
    }

    static String getStartDate(TimesSquareSelectActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(getStartDateFactory, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {activity, point};
            return (String) aspect.around(new TimesSquareReturnClosureG(arguments).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final String getStartDate(TimesSquareSelectActivity activity, JoinPoint point) {
        return activity.startDate;
    }

    /**
     * Label for the start date, rewritten on each one-date selection.
     */
    static TextView getStartDateView(TimesSquareSelectActivity activity) {
        try {
            JoinPoint point = Factory.makeJP(getStartDateViewFactory, null, null, activity);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {activity, point};
            return (TextView) aspect.around(new TimesSquareReturnClosureH(arguments).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final TextView getStartDateView(TimesSquareSelectActivity activity, JoinPoint point) {
        return activity.startDateView;
    }

    /**
     * Instance bridge that lets the static onCreateImpl reach super.onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 不经包装直接抛出切面中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable, even a checked one, is thrown
        // without being declared; the RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler sees the method end there.
        throw (T) thrown;
    }

    /**
     * 代码插桩
     **/
    private static final JoinPoint.StaticPart onCreateFactory;
    /**
     * Each StaticPart is built once in the static block below and shared by every call; only the
     * JoinPoint holding this call's objects is made per call.
     */
    private static final JoinPoint.StaticPart initCalendarFactory;
    private static final JoinPoint.StaticPart initViewFactory;
    private static final JoinPoint.StaticPart initTitleFactory;
    private static final JoinPoint.StaticPart onClickFactory;
    static final JoinPoint.StaticPart getCalendarPickerFactory;
    static final JoinPoint.StaticPart setEndDateFactory;
    static final JoinPoint.StaticPart getEndDateFactory;
    static final JoinPoint.StaticPart getEndDateViewFactory;
    static final JoinPoint.StaticPart setStartDateFactory;
    static final JoinPoint.StaticPart getStartDateFactory;
    static final JoinPoint.StaticPart getStartDateViewFactory;


    static {
        // Every static final StaticPart above must be assigned exactly once here or the class does
        // not compile; the Factory ties them to this class and the given source file name.
        Factory factory = new Factory("TimesSquareSelectActivity.java",TimesSquareSelectActivity.class);
        // makeMethodSig takes modifiers, method name, declaring type, parameter types, parameter
        // names, exceptions and return type, in that order.
        onCreateFactory = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 40);
        initCalendarFactory = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initCalendar", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "", "", "", "void"), 48);
        // The accessor signatures record names in the access$ form as they stand, not the method
        // names used in this class.
        getStartDateFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "x0", "", "java.lang.String"), 25);
        getStartDateViewFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "x0", "", "android.widget.TextView"), 25);
        initViewFactory = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "", "", "", "void"), 97);
        initTitleFactory = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initTitle", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "", "", "", "void"), 107);
        onClickFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "android.view.View", "view", "", "void"), 0);
        getCalendarPickerFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "x0", "", "com.zaldevex.android.manager.view.timessquare.CalendarPickerView"), 25);
        // With two parameters, types and names are each listed colon-separated in matching order.
        setEndDateFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$102", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "com.zaldevex.android.manager.main.TimesSquareSelectActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 25);
        getEndDateFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "x0", "", "java.lang.String"), 25);
        getEndDateViewFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "x0", "", "android.widget.TextView"), 25);
        setStartDateFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$302", "com.zaldevex.android.manager.main.TimesSquareSelectActivity", "com.zaldevex.android.manager.main.TimesSquareSelectActivity:java.lang.String", "x0:x1", "", "java.lang.String"), 25);


    }
}
