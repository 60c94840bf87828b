/*
 * Around-advice closure that calls ShareCenterDialog.refreshItems on the dialog held in its state
 * and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefreshItemsClosure extends AroundClosure {
    public RefreshItemsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run's own argument array is ignored.
        ShareCenterDialog.refreshItems((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
