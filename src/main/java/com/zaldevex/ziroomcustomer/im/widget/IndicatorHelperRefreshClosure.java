/*
 * An AspectJ around-closure whose run calls IndicatorHelper.showTooLongView with the helper in
 * state[0] and the JoinPoint in state[1], then returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class IndicatorHelperRefreshClosure extends org.aspectj.runtime.internal.AroundClosure {
    public IndicatorHelperRefreshClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        IndicatorHelper.showTooLongView((IndicatorHelper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
