/*
 * Closure behind indexOf: run passes the adapter and the searched element from state to
 * indexOfBody and boxes the index, which indexOf unboxes from the aspect's result.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IndexOfAdvice extends AroundClosure {
    public IndexOfAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(BaseAdapter.indexOfBody((BaseAdapter) this.state[0], this.state[1], (JoinPoint) this.state[2]));
    }
}
