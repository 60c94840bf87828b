/*
 * Around-closure for XListView.setPullEnabled. run unboxes state slot 1 to a boolean, passes the
 * receiver and JoinPoint from slots 0 and 2, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class XListViewCallBoolean extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewCallBoolean(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XListView.setPullEnabled((XListView) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
