/*
 * Around-advice closure that calls ShareCenterDialog.updateTitle on the captured dialog and
 * returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateTitleClosure extends AroundClosure {
    public UpdateTitleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from state, not from run's parameter.
        ShareCenterDialog.updateTitle((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
