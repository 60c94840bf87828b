/*
 * Closure for HouseInfoAdapter.ItemViewHolder.getThirdField: run passes the holder and join point
 * from its stored state and returns whatever that static method gives back.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemViewHolderCClosure extends AroundClosure {
    public ItemViewHolderCClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        return HouseInfoAdapter.ItemViewHolder.getThirdField((HouseInfoAdapter.ItemViewHolder) state[0],
                (JoinPoint) state[1]);
    }
}
