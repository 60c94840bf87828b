/*
 * Replays IndicatorHelper.showRecordingView for around advice, as built by recording, and returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocationAroundClosure extends AroundClosure {
    public LocationAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is the helper then the join point; run's argument is ignored.
        IndicatorHelper.showRecordingView((IndicatorHelper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
