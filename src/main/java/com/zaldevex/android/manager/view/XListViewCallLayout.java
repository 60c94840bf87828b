/*
 * Around-closure for XListView.onLayout. run passes the receiver and JoinPoint from state slots 0
 * and 1, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class XListViewCallLayout extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewCallLayout(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XListView.onLayout((XListView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
