/*
 * Lets the around advice resume the listener accessor: run takes the adapter and join point from
 * state and returns that adapter's current click listener.
 */
package com.zaldevex.commonui.list.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TwoLineListAdapter$AjcClosure7 extends AroundClosure {
    public TwoLineListAdapter$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TwoLineListAdapter._access$000_aroundBody6((TwoLineListAdapter) state[0], (JoinPoint) state[1]);
    }
}
