/*
 * Around-advice closure that returns ShareCenterDialog.getTitleText for the dialog and join point
 * held in its state.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleTextClosure extends AroundClosure {
    public TitleTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is passed back unchanged.
        return ShareCenterDialog.getTitleText((ShareCenterDialog) state[0], (JoinPoint) state[1]);
    }
}
