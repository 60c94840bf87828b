/*
 * Closure for HouseInfoAdapter.ItemViewHolder.getFirstField: run passes the holder at index 0 and
 * the join point at index 1 and returns whatever that static method gives back.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewHolderAClosure extends AroundClosure {
    public ItemViewHolderAClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        return HouseInfoAdapter.ItemViewHolder.getFirstField((HouseInfoAdapter.ItemViewHolder) state[0],
                (JoinPoint) state[1]);
    }
}
