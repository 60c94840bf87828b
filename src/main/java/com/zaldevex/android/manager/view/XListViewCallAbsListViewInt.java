/*
 * Around-closure for XListView.onScrollStateChanged. run reads the list, the AbsListView, a boxed
 * int and the JoinPoint from state slots 0 to 3, unboxing slot 2 before the call, and returns
 * null.
 */
package com.zaldevex.android.manager.view;

import android.widget.AbsListView;

import org.aspectj.lang.JoinPoint;

public class XListViewCallAbsListViewInt extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewCallAbsListViewInt(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XListView.onScrollStateChanged((XListView) state[0], (AbsListView) state[1],
                                       org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
