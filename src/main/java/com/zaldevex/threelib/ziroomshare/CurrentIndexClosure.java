/*
 * Around-advice closure that returns ShareCenterDialog.getCurrentIndex for the captured dialog and
 * passes the join point through unchanged.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CurrentIndexClosure extends AroundClosure {
    public CurrentIndexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ShareCenterDialog.getCurrentIndex((ShareCenterDialog) state[0], (JoinPoint) state[1]);
    }
}
