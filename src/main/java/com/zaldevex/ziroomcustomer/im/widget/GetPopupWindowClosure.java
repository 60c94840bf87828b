/*
 * Replays IndicatorHelper.dismissDialogView for around advice, as built by dimissDialog, and
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetPopupWindowClosure extends AroundClosure {
    public GetPopupWindowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is the helper then the join point; nothing else is captured.
        IndicatorHelper.dismissDialogView((IndicatorHelper) state[0], (JoinPoint) state[1]);
        return null;
    }
}
