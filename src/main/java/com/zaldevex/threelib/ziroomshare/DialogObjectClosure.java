/*
 * Around-advice closure that returns ShareCenterDialog.createShareItems for the dialog and join
 * point held in its state.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogObjectClosure extends AroundClosure {
    public DialogObjectClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is passed back unchanged.
        return ShareCenterDialog.createShareItems((ShareCenterDialog) state[0], (JoinPoint) state[1]);
    }
}
