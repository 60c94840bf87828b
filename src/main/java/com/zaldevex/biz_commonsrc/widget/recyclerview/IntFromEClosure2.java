/*
 * Lets around advice proceed into AdapterHelper.delegateForTypeBody with the helper and int
 * captured in state, and returns the body's result as is.
 */
package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original AdapterHelper body taking an int.
public class IntFromEClosure2 extends AroundClosure {

    public IntFromEClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the int in boxed form, so Conversions.intValue unwraps it before the call.
        return AdapterHelper.delegateForTypeBody((AdapterHelper)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    }


}
