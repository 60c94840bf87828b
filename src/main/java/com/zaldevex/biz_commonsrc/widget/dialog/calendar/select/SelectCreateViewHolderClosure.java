/*
 * Proceeds into CalendarAdapter.createViewHolder for TraceAspect's around advice. The state layout
 * of adapter, parent, boxed viewType and join point must match onCreateViewHolder's array, and the
 * new holder is returned.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar.select;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectCreateViewHolderClosure extends AroundClosure {
    public SelectCreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CalendarAdapter.createViewHolder(((CalendarAdapter) state[0]), (ViewGroup) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
