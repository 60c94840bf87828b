/*
 * Around-advice closure for a second ViewHolder call that takes an int and a float. It has the
 * same state layout as ViewHolderIntFloatClosure but targets otherIntFloatBody.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderIntFloatOtherClosure extends AroundClosure {
    public ViewHolderIntFloatOtherClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is holder, int, float, join point; a different order fails at the casts.
        return ViewHolder.otherIntFloatBody((ViewHolder) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), (JoinPoint) state[3]);
    }
}
