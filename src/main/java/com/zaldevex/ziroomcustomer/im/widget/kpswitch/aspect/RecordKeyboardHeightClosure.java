/*
 * Wraps KPSwitchViewUtil.getRecordKeyboardHeight as an AspectJ around-closure, letting advice
 * proceed into it using a context and join point captured beforehand.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.aspect;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RecordKeyboardHeightClosure extends AroundClosure
{
    public RecordKeyboardHeightClosure(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // State must hold the context and then the join point; the int result is boxed before
        // returning.
        return Conversions.intObject(KPSwitchViewUtil.getRecordKeyboardHeight((Context)state[0], (JoinPoint)state[1]));
    }
}
