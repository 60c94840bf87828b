/*
 * Handles a date chosen in a time picker, with each selection routed through the tracing aspect.
 * onTimeSelect builds a join point from a static part prepared when the class loads. It then hands
 * the aspect a DatePickApplyCall closure holding this listener, the date, the view and the join
 * point. When the advice proceeds, the closure calls onTimeSelectBody, which writes the formatted
 * date to the shared TextView and to the MeterDisplay stored as that view's tag.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;
import android.widget.TextView;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;
import com.gallera.commonlib.ui.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DatePickListener implements TimePickerView.OnTimeSelectListener {
    /**
     * Stays null until the static block runs initStaticParts, which happens before any instance
     * can exist, so onTimeSelect always sees it set.
     */
    private static JoinPoint.StaticPart timeSelectPart = null;
    final IrregularDisplayNumAdapter adapter;
    /**
     * Shows the picked date; its tag must hold the MeterDisplay whose billStartDate is updated, or
     * the cast in onTimeSelectBody fails.
     */
    final TextView dateView;

    static void initStaticParts() {
        Factory factory = new Factory("IrregularDisplayNumAdapter.java", DatePickListener.class);
        timeSelectPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTimeSelect", "com.zaldevex.android.manager.maintenance.IrregularDisplayNumAdapter$3", "java.util.Date:android.view.View", "date:v", "", "void"), 492);
    }

    static {
        initStaticParts();
    }

    DatePickListener(IrregularDisplayNumAdapter adapter, TextView dateView) {
        this.adapter = adapter;
        this.dateView = dateView;
    }

    // Writes the picked date to the view and to the bill start date of its tagged display.
    static final void onTimeSelectBody(DatePickListener listener, Date date, View view, JoinPoint joinPoint) {
        // The pattern gives a four-digit year, then month and day as two digits each, joined by
        // hyphens. The same string goes to the screen and to the bean.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        listener.dateView.setText(format);
        ((GetMeterDeliveryListBean.MeterDisplay) listener.dateView.getTag()).billStartDate = format;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        try {
            // Records this listener as both this and target, with date and view as arguments, so
            // the aspect sees the same call the picker made.
            JoinPoint joinPoint = Factory.makeJP(timeSelectPart, this, this, date, view);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, date, view, joinPoint};
            aspect.around(new DatePickApplyCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows without wrapping, so checked throwables from the aspect pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
