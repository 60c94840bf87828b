/*
 * Around closure for haveOpened that returns, boxed, whether the EditLayoutManager in state[0]
 * currently holds a non-null layout, as hasEditLayout computes.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HaveOpenedClosure extends AroundClosure {
    public HaveOpenedClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(EditLayoutManager.hasEditLayout((EditLayoutManager) state[0], (JoinPoint) state[1]));
    }
}
