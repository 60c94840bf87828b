/*
 * Around-advice closure that returns ShareCenterDialog.findShareChannel for the captured dialog
 * and String argument.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogStringClosure extends AroundClosure {
    public DialogStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order in state is dialog, String, join point.
        return ShareCenterDialog.findShareChannel((ShareCenterDialog) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
