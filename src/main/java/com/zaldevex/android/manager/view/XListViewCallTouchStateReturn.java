/*
 * Around-closure for XListView.getTouchState. run passes the receiver and JoinPoint from state
 * slots 0 and 1 and returns that call's result as it is.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class XListViewCallTouchStateReturn extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewCallTouchStateReturn(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return XListView.getTouchState((XListView) state[0], (JoinPoint) state[1]);
    }
}
