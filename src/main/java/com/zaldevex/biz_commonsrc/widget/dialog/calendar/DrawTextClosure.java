/*
 * Replays a deferred text-drawing call for an AspectJ around advice: run unpacks the captured
 * state array, calls CalendarItemDecoration.setTextBody and returns null because that call has no
 * result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawTextClosure extends AroundClosure {
    public DrawTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[3] and state[4] are stored boxed, so Conversions.floatValue turns them back into
        // float arguments.
        CalendarItemDecoration.setTextBody(((CalendarItemDecoration) state[0]), (Canvas) state[1], (String) state[2], org.aspectj.runtime.internal.Conversions.floatValue(state[3]), org.aspectj.runtime.internal.Conversions.floatValue(state[4]), (Paint) state[5], (JoinPoint) state[6]);
        return null;
    }
}
