/*
 * Replays IndicatorHelper.showWantToCancelView for around advice, as built by wantToCancel, and
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetLayoutManagerClosure extends AroundClosure {
    public GetLayoutManagerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state order is helper, join point; run's argument is ignored.
        IndicatorHelper.showWantToCancelView((IndicatorHelper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
