/*
 * Around-advice closure for a ViewHolder call that takes three ints. run forwards to
 * ViewHolder.threeIntBody.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderThreeIntClosure extends AroundClosure {
    public ViewHolderThreeIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State has five slots here: holder, three boxed ints, then the join point at index 4.
        return ViewHolder.threeIntBody((ViewHolder) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
