/*
 * Around-advice closure that calls ShareCenterDialog.setTitleResId with the captured int and join
 * point.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogIntVoidClosure extends AroundClosure {
    public DialogIntVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No dialog is passed here; state[0] is the boxed int, which is unboxed first.
        ShareCenterDialog.setTitleResId(Conversions.intValue(state[0]), (JoinPoint) state[1]);
        return null;
    }
}
