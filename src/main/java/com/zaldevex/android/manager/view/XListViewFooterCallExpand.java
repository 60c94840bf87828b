/*
 * Around-closure for XListViewFooter.expandContent. run passes the footer and JoinPoint from state
 * slots 0 and 1, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class XListViewFooterCallExpand extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewFooterCallExpand(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XListViewFooter.expandContent((XListViewFooter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
