/*
 * Around-closure for XListViewFooter.collapseContent. run passes the footer and JoinPoint from
 * state slots 0 and 1, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class XListViewFooterCallCollapse extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewFooterCallCollapse(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XListViewFooter.collapseContent((XListViewFooter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
