/*
 * Around closure that calls EditLayout.slideContentHome with the layout and join point held in its
 * state, returning null because that call yields no value.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditLayoutClosureM extends AroundClosure {
    public EditLayoutClosureM(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditLayout.slideContentHome((EditLayout) state[0], (JoinPoint) state[1]);
        return null;
    }
}
