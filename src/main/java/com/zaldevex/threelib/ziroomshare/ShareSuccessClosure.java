/*
 * Around-advice closure that calls ShareCenterDialog.onShareSuccess on the captured dialog and
 * join point, then returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareSuccessClosure extends AroundClosure {
    public ShareSuccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run's own argument array is not read.
        ShareCenterDialog.onShareSuccess((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
