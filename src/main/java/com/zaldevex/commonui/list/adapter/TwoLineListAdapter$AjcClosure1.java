/*
 * Wraps one onCreateViewHolder call so the around advice can resume it: run unpacks the adapter,
 * parent, boxed view type and join point from state and calls the real body.
 */
package com.zaldevex.commonui.list.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TwoLineListAdapter$AjcClosure1 extends AroundClosure {
    public TwoLineListAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TwoLineListAdapter.onCreateViewHolder_aroundBody0((TwoLineListAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
