/*
 * An AspectJ around-closure for row binding. run unpacks {adapter, holder, boxed position,
 * JoinPoint} from state, calls DateAdapter.bindViewHolder_aroundBody, and returns null because the
 * target is void.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateBindViewHolderClosure extends AroundClosure {
    public DateBindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DateAdapter.bindViewHolder_aroundBody((DateAdapter) state[0], (DateAdapter.DateViewHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
