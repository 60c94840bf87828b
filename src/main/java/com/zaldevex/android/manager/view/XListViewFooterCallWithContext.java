/*
 * Around-closure for XListViewFooter.setupViews. run passes the footer, Context and JoinPoint from
 * state slots 0, 1 and 2, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class XListViewFooterCallWithContext extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewFooterCallWithContext(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XListViewFooter.setupViews((XListViewFooter) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
