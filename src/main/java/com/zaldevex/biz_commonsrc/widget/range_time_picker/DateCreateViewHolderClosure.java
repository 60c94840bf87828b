/*
 * An AspectJ around-closure for view-holder creation. run unpacks {adapter, parent, boxed
 * viewType, JoinPoint} and returns the DateViewHolder that DateAdapter.createViewHolder_aroundBody
 * builds.
 */
package com.zaldevex.biz_commonsrc.widget.range_time_picker;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateCreateViewHolderClosure extends AroundClosure {
    public DateCreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DateAdapter.createViewHolder_aroundBody((DateAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
