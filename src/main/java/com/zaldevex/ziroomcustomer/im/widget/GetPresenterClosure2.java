/*
 * Replays IndicatorHelper.showDialogView for around advice, as built by showRecordingDialog, and
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPresenterClosure2 extends AroundClosure {
    public GetPresenterClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Each replay creates and shows a new dialog on the captured helper.
        IndicatorHelper.showDialogView((IndicatorHelper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
