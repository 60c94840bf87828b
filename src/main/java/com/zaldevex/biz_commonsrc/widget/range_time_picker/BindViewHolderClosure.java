/*
 * Wraps a deferred call for an around advice: run passes the state array saved at construction to
 * TimeAdapter.bindViewHolder_aroundBody, ignoring its own argument.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;

public class BindViewHolderClosure extends org.aspectj.runtime.internal.AroundClosure {

    public BindViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 2 holds the position boxed as an Integer, so Conversions.intValue unboxes it back
        // to int.
        Object[] state = this.state;
        TimeAdapter.bindViewHolder_aroundBody((TimeAdapter)state[0], (TimeAdapter.TimeViewHolder)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
        // The body returns void, so the advice gets null.
        return null;
    }
}
