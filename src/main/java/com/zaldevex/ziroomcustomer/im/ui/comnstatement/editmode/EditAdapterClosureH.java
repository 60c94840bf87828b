/*
 * Around closure that passes the EditAdapter, EditLayout and join point from its state to
 * EditAdapter.getViewHolderAdvice and returns that result to the aspect unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditAdapterClosureH extends AroundClosure {
    public EditAdapterClosureH(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EditAdapter.getViewHolderAdvice((EditAdapter) state[0], (EditLayout) state[1], (JoinPoint) state[2]);
    }
}
