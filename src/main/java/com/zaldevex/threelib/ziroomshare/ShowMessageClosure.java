/*
 * Around-advice closure that calls ShareCenterDialog.showMessage with a captured int and join
 * point, then returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowMessageClosure extends AroundClosure {
    public ShowMessageClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the boxed int, not a dialog, and is unboxed before the call.
        ShareCenterDialog.showMessage(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
