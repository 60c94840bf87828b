/*
 * Around-closure for XListView.onLoadMoreFinished. run passes the receiver and JoinPoint held in
 * state slots 0 and 1, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class XListViewCallLoadMoreFinished extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewCallLoadMoreFinished(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XListView.onLoadMoreFinished((XListView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
