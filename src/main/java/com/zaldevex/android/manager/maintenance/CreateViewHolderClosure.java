/*
 * Closure for HouseInfoAdapter.createViewHolder: run takes adapter, parent ViewGroup, a boxed int
 * and join point from the stored state by index, unboxes the int, and returns whatever
 * createViewHolder returns.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateViewHolderClosure extends AroundClosure {
    public CreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        return HouseInfoAdapter.createViewHolder((HouseInfoAdapter) state[0],
                (ViewGroup) state[1],
                Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
    }
}
