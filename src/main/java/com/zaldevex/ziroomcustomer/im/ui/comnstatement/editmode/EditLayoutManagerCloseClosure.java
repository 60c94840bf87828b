/*
 * Around closure for EditLayoutManager.close: it calls openLeftIfSet on the manager in state[0],
 * which calls openLeft on the stored layout only when one is set.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditLayoutManagerCloseClosure extends AroundClosure {
    public EditLayoutManagerCloseClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditLayoutManager.openLeftIfSet((EditLayoutManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
