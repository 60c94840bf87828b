/*
 * Closure behind removeItem: run unboxes the index from state slot 1, hands it with the adapter
 * and join point to removeItemBody, and returns null.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RemoveItemAdvice extends AroundClosure {
    public RemoveItemAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BaseAdapter.removeItemBody((BaseAdapter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
