/*
 * Around closure that casts its state to an EditAdapter$3, an EditLayout and the join point and
 * calls EditAdapter$3.onOpenAdvice, returning null to the aspect.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditAdapter3Closure extends AroundClosure {
    public EditAdapter3Closure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditAdapter$3.onOpenAdvice((EditAdapter$3) state[0], (EditLayout) state[1], (JoinPoint) state[2]);
        return null;
    }
}
