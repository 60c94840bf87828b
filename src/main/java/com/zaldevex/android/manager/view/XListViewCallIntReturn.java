/*
 * Around-closure for XListView.calculateScrollOffset. run unboxes state slot 1 to an int and
 * passes the receiver and JoinPoint from slots 0 and 2. It boxes the int result with intObject so
 * run can return it.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class XListViewCallIntReturn extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewCallIntReturn(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(XListView.calculateScrollOffset((XListView) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
