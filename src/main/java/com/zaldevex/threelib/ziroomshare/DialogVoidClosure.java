/*
 * Around-advice closure that calls ShareCenterDialog.setUpWindow on the captured dialog and
 * returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogVoidClosure extends AroundClosure {
    public DialogVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point is forwarded as the last argument.
        ShareCenterDialog.setUpWindow((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
