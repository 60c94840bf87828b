/*
 * Around-closure for XListView.onScroll. run reads the list and the AbsListView from state slots 0
 * and 1, unboxes slots 2, 3 and 4 to ints in that order and takes the JoinPoint from slot 5. It
 * returns null, and swapping the int slots would pass the wrong values without any error.
 */
package com.zaldevex.android.manager.view;

import android.widget.AbsListView;

import org.aspectj.lang.JoinPoint;

public class XListViewCallAbsListViewInts extends org.aspectj.runtime.internal.AroundClosure {
    public XListViewCallAbsListViewInts(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        XListView.onScroll((XListView) state[0], (AbsListView) state[1],
                           org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                           org.aspectj.runtime.internal.Conversions.intValue(state[3]),
                           org.aspectj.runtime.internal.Conversions.intValue(state[4]),
                           (JoinPoint) state[5]);
        return null;
    }
}
