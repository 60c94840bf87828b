/*
 * Around closure that calls EditLayout.noOp with the layout and join point held in its state and
 * returns null to the aspect.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditLayoutClosureV extends AroundClosure {
    public EditLayoutClosureV(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditLayout.noOp((EditLayout) state[0], (JoinPoint) state[1]);
        return null;
    }
}
