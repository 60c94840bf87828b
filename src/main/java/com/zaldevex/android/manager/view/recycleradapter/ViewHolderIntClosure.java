/*
 * Around-advice closure for a ViewHolder call with one int argument. run forwards to
 * ViewHolder.intBody.
 */
package com.zaldevex.android.manager.view.recycleradapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewHolderIntClosure extends AroundClosure {
    public ViewHolderIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only three state slots are read here: holder, boxed int and join point.
        return ViewHolder.intBody((ViewHolder) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
