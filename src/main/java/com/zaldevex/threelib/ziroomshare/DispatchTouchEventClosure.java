/*
 * Around-advice closure that calls ShareCenterDialog.dispatchTouchEvent with the captured dialog
 * and join point, then returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DispatchTouchEventClosure extends AroundClosure {
    public DispatchTouchEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No event object is stored or passed here.
        ShareCenterDialog.dispatchTouchEvent((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
