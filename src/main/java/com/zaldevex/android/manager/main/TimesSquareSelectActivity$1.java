/*
 * Listens for taps on the range calendar and turns each into the start or end date of the
 * activity. Each callback builds a join point from a StaticPart made once at class load and hands
 * a closure to TraceAspect's around advice. The static Impl methods do the work, reaching the
 * picker, the date strings and their labels only through the activity's static accessors.
 */
package com.zaldevex.android.manager.main;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.DateFormatUtils;
import com.squareup.timessquare.CalendarPickerView;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TimesSquareSelectActivity$1 implements CalendarPickerView.OnDateSelectedListener {
    /**
     * Set once in the constructor; both Impl methods reach the activity's state through it.
     */
    final TimesSquareSelectActivity activity;
    private static JoinPoint.StaticPart onDateSelectedFactory;
    private static JoinPoint.StaticPart onDateUnselectedFactory;

    static {
        // Runs when the class loads, so both StaticParts exist before any callback can fire.
        initCalendarFactory();
    }
    TimesSquareSelectActivity$1(TimesSquareSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date) {
        try {
            JoinPoint point = Factory.makeJP(onDateSelectedFactory, this, this, date);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {this, date, point};
            aspect.around(new TimesSquareDateClosureA(arguments).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets the advice's Throwable leave unwrapped, checked or not.
            throw rethrow(throwable);
        }
    }

    private static void initCalendarFactory(){
        Factory factory = new Factory("TimesSquareSelectActivity.java", TimesSquareSelectActivity$1.class);
        onDateSelectedFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDateSelected", "com.zaldevex.android.manager.main.TimesSquareSelectActivity$1", "java.util.Date", "date", "", "void"), 72);
        onDateUnselectedFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDateUnselected", "com.zaldevex.android.manager.main.TimesSquareSelectActivity$1", "java.util.Date", "date", "", "void"), 85);
    }

    static final void onDateSelectedImpl(TimesSquareSelectActivity$1 listener, Date date, JoinPoint point){
        // In RANGE mode a single selected date means a new range was just started, so the tap
        // becomes the start and the end label is blanked; with two or more selected the tap
        // becomes the end, and a count of zero also takes the end branch.
        if (TimesSquareSelectActivity.getCalendarPicker(listener.activity).getSelectedDates().size() == 1) {
            // The date is stored in its formatted form, and the label then shows that same string.
            TimesSquareSelectActivity.setStartDate(listener.activity, DateFormatUtils.getFormatDate(date, DateFormatUtils.dateFormat));
            TimesSquareSelectActivity.getStartDateView(listener.activity).setText(TimesSquareSelectActivity.getStartDate(listener.activity));
            TimesSquareSelectActivity.getEndDateView(listener.activity).setText("");
        } else {
            TimesSquareSelectActivity.setEndDate(listener.activity, DateFormatUtils.getFormatDate(date, DateFormatUtils.dateFormat));
            TimesSquareSelectActivity.getEndDateView(listener.activity).setText(TimesSquareSelectActivity.getEndDate(listener.activity));
        }    }

    @Override
    public void onDateUnselected(Date date) {
        try {
            JoinPoint point = Factory.makeJP(onDateUnselectedFactory, this, this, date);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arguments = {this, date, point};
            aspect.around(new TimesSquareDateClosureB(arguments).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onDateUnselectedImpl(TimesSquareSelectActivity$1 listener, Date date, JoinPoint point){
        // Only the first match is cleared: if start and end hold the same string only start is
        // reset, and while both are still null nothing changes; the labels are left as they are.
        String formatDate = DateFormatUtils.getFormatDate(date, DateFormatUtils.dateFormat);
        if (formatDate.equals(TimesSquareSelectActivity.getStartDate(listener.activity))) {
            TimesSquareSelectActivity.setStartDate(listener.activity, "");
        } else if (formatDate.equals(TimesSquareSelectActivity.getEndDate(listener.activity))) {
            TimesSquareSelectActivity.setEndDate(listener.activity, "");
        }
    }

    // 不经包装直接抛出切面中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }


}
