/*
 * Carries one updateDatas call's adapter, list and join point; when run, it swaps in the list
 * through the body method and returns null.
 */
package com.zaldevex.commonui.list.adapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TwoLineListAdapter$AjcClosure5 extends AroundClosure {
    public TwoLineListAdapter$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TwoLineListAdapter.updateDatas_aroundBody4((TwoLineListAdapter) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
