/*
 * Around-advice closure that calls ShareCenterDialog.saveState on the captured dialog and returns
 * null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveStateClosure extends AroundClosure {
    public SaveStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from state, not from run's parameter.
        ShareCenterDialog.saveState((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
