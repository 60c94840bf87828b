/*
 * Runs RangeCalendarAdapter.bindViewHolder when TraceAspect's around advice proceeds, using the
 * adapter, holder, boxed position and join point in the order onBindViewHolder packs them; the
 * void call yields null.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar.range;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RangeBindViewHolderClosure extends AroundClosure {
    public RangeBindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RangeCalendarAdapter.bindViewHolder(((RangeCalendarAdapter) state[0]), (RecyclerView.ViewHolder) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
