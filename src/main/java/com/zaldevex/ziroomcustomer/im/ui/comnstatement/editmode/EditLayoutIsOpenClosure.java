/*
 * Around closure that calls EditLayout.isWithinClickWindow on its stored layout and join point and
 * boxes the boolean so the aspect can return it as Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EditLayoutIsOpenClosure extends AroundClosure {
    public EditLayoutIsOpenClosure(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(EditLayout.isWithinClickWindow((EditLayout) state[0], (JoinPoint) state[1]));
    }
}
