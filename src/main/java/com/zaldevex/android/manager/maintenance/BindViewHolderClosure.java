/*
 * Closure for HouseInfoAdapter.bindViewHolder: run reads adapter, item view holder, boxed int and
 * join point from the stored state in that order, unboxes the int with Conversions, calls
 * bindViewHolder and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindViewHolderClosure extends AroundClosure {
    public BindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        HouseInfoAdapter.bindViewHolder((HouseInfoAdapter) state[0],
                (HouseInfoAdapter.ItemViewHolder) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
        return null;
    }
}
