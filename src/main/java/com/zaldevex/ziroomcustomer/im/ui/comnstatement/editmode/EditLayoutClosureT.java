/*
 * Around closure that passes the layout and join point in its state to EditLayout.getDragHelper
 * and returns that result to the aspect unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditLayoutClosureT extends AroundClosure {
    public EditLayoutClosureT(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EditLayout.getDragHelper((EditLayout) state[0], (JoinPoint) state[1]);
    }
}
