/*
 * Around-closure for XListView.resetHeaderHeight. run takes the receiver and JoinPoint from state
 * slots 0 and 1, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class XListViewCallResetHeaderHeight extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewCallResetHeaderHeight(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XListView.resetHeaderHeight((XListView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
