/*
 * Around-advice closure for a ViewHolder call that takes an int and a float. run returns the
 * result of ViewHolder.intFloatBody.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderIntFloatClosure extends AroundClosure {
    public ViewHolderIntFloatClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The float in slot 2 arrives boxed and is unboxed with Conversions.floatValue; args is
        // ignored.
        return ViewHolder.intFloatBody((ViewHolder) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint) state[3]);
    }
}
