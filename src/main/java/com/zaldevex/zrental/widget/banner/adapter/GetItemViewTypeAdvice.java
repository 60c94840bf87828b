/*
 * Closure behind getItemViewType: run unboxes the position from state slot 1 and calls
 * getItemViewTypeBody. It boxes the resulting type, which getItemViewType unboxes after the aspect
 * returns.
 */
package com.zaldevex.zrental.widget.banner.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetItemViewTypeAdvice extends AroundClosure {
    public GetItemViewTypeAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(BaseAdapter.getItemViewTypeBody((BaseAdapter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}
