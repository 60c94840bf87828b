/*
 * Holds a Context, a String, a boxed number in slot 2 and a JoinPoint in slot 3. run unboxes slot
 * 2 to int with Conversions.intValue, passes everything to ActivityNavigator.contextIntBody and
 * returns null.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextIntClosure extends AroundClosure {

    public ContextIntClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.contextIntBody((Context) ajc$state[0], (String) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]);
        return null;
    }
}
