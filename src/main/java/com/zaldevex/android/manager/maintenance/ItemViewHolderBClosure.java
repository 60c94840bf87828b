/*
 * Closure for HouseInfoAdapter.ItemViewHolder.getSecondField: run passes the holder and join point
 * from its stored state and returns whatever that static method gives back.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewHolderBClosure extends AroundClosure {
    public ItemViewHolderBClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        return HouseInfoAdapter.ItemViewHolder.getSecondField((HouseInfoAdapter.ItemViewHolder) state[0],
                (JoinPoint) state[1]);
    }
}
