/*
 * Holds the adapter, holder, boxed position and join point of one onBindViewHolder call; run
 * unboxes them, invokes the binding body and returns null, since binding returns nothing.
 */
package com.zaldevex.commonui.list.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TwoLineListAdapter$AjcClosure3 extends AroundClosure {
    public TwoLineListAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TwoLineListAdapter.onBindViewHolder_aroundBody2((TwoLineListAdapter) state[0], (TwoLineListAdapter.ItemHolder) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
