/*
 * Around-advice closure that calls ShareCenterDialog.clearItems on the captured dialog and join
 * point. It returns null because the call has no result.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearItemsClosure extends AroundClosure {
    public ClearItemsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareCenterDialog.clearItems((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
