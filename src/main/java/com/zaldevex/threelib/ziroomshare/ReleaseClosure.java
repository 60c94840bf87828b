/*
 * Around-advice closure that calls ShareCenterDialog.release on the captured dialog, then returns
 * null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReleaseClosure extends AroundClosure {
    public ReleaseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The dialog and join point come from the state fixed at construction.
        ShareCenterDialog.release((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
