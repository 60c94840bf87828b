/*
 * Wraps KPSwitchViewUtil.isValidPanelHeight as an AspectJ around-closure, so advice can proceed
 * into it with arguments captured beforehand in the state array.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.aspect;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextBooleanClosure extends AroundClosure
{
    public ContextBooleanClosure(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // State must hold the context, a boxed int and the join point in that order; the boolean
        // result is boxed for the advice.
        return Conversions.booleanObject(KPSwitchViewUtil.isValidPanelHeight((Context)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
    }
}
