/*
 * Around closure that calls EditAdapter.isEditableAdvice with the adapter and join point from its
 * state and boxes the boolean so the aspect can return it as Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsEditableClosure extends AroundClosure {
    public IsEditableClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(EditAdapter.isEditableAdvice((EditAdapter) state[0], (JoinPoint) state[1]));
    }
}
