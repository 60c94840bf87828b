/*
 * Around closure that passes the layout and join point in its state to EditLayout.getContentGroup
 * and returns that result to the aspect unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditLayoutClosureP extends AroundClosure {
    public EditLayoutClosureP(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EditLayout.getContentGroup((EditLayout) state[0], (JoinPoint) state[1]);
    }
}
