/*
 * Around closure whose run passes its state, an EditAdapter and the join point, to
 * EditAdapter.getDataAdvice and hands that result back to the aspect unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditAdapterClosureE extends AroundClosure {
    public EditAdapterClosureE(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EditAdapter.getDataAdvice((EditAdapter) state[0], (JoinPoint) state[1]);
    }
}
