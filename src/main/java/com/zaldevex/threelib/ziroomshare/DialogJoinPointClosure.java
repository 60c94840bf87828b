/*
 * Around-advice closure that runs ShareCenterDialog.initViews on the captured dialog when the
 * advice proceeds.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogJoinPointClosure extends AroundClosure {
    public DialogJoinPointClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareCenterDialog.initViews((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        // initViews is void, so null is the closure's result.
        return null;
    }
}
