/*
 * Around closure that calls EditLayout.getBackViewWidth on its stored layout and join point and
 * boxes the int with Conversions.intObject, since the aspect's around works only in Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EditLayoutClosureR extends AroundClosure {
    public EditLayoutClosureR(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(EditLayout.getBackViewWidth((EditLayout) state[0], (JoinPoint) state[1]));
    }
}
