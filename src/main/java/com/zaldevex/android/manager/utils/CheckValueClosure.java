/*
 * Holds an AspectHelper, a String and a JoinPoint as closure state; run passes them to
 * AspectHelper.checkValue and boxes the boolean result so the advice can return it as an Object.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckValueClosure extends AroundClosure {

    public CheckValueClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(AspectHelper.checkValue((AspectHelper) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
