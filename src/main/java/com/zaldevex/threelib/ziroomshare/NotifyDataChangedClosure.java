/*
 * Around-advice closure that calls ShareCenterDialog.notifyDataChanged on the captured dialog and
 * join point.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyDataChangedClosure extends AroundClosure {
    public NotifyDataChangedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareCenterDialog.notifyDataChanged((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        // The call is void, so the closure returns null.
        return null;
    }
}
