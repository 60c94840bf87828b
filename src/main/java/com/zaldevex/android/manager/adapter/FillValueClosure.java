/*
 * Wraps GirdDropDownAdapter.fillValueBody as an AspectJ around-closure. Run reads adapter, boxed
 * position, ViewHolder2 and JoinPoint from state indexes 0 to 3, matching the array built in
 * fillValue, and returns null.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FillValueClosure extends AroundClosure {
    public FillValueClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GirdDropDownAdapter.fillValueBody((GirdDropDownAdapter) state[0], Conversions.intValue(state[1]),
                (GirdDropDownAdapter.ViewHolder2) state[2], (JoinPoint) state[3]);
        return null;
    }
}
