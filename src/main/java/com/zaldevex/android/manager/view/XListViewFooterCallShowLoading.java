/*
 * Around-closure for XListViewFooter.showLoading. run passes the footer and JoinPoint from state
 * slots 0 and 1, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class XListViewFooterCallShowLoading extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewFooterCallShowLoading(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XListViewFooter.showLoading((XListViewFooter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
