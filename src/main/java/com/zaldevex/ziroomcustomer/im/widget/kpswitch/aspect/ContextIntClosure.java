/*
 * Wraps KPSwitchViewUtil.getMinPanelHeight as an AspectJ around-closure, letting advice proceed
 * into it with a context and join point captured beforehand.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.aspect;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextIntClosure extends AroundClosure
{
    public ContextIntClosure(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // State must hold the context and then the join point; the int result is boxed into an
        // Integer.
        return Conversions.intObject(KPSwitchViewUtil.getMinPanelHeight((Context)state[0], (JoinPoint)state[1]));
    }
}
