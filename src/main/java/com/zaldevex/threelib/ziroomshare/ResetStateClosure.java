/*
 * Around-advice closure that calls ShareCenterDialog.resetState on the captured dialog and returns
 * null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResetStateClosure extends AroundClosure {
    public ResetStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from state, not from run's parameter.
        ShareCenterDialog.resetState((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
