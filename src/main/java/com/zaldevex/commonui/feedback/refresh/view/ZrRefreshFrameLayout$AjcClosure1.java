/*
 * Carries init's arguments into the trace aspect. run unpacks the layout, the context, the unboxed
 * drawable id and the join point in the order init packed them, then calls initBody and returns
 * null.
 */
package com.zaldevex.commonui.feedback.refresh.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrRefreshFrameLayout$AjcClosure1 extends AroundClosure {
    public ZrRefreshFrameLayout$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrRefreshFrameLayout.initBody((ZrRefreshFrameLayout) state[0], (Context) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
