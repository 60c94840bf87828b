/*
 * Around closure that unboxes state[1] to an int and calls EditAdapter.deleteItemAdvice with the
 * adapter, that int and the join point; run returns null as the call is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EditAdapterClosureJ extends AroundClosure {
    public EditAdapterClosureJ(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditAdapter.deleteItemAdvice((EditAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
