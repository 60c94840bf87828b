/*
 * Carries a Context, four Strings and a JoinPoint in slot 5 for around advice. run casts each slot
 * in that order, passes them to ActivityNavigator.contextFiveStringBody and returns null, so a
 * slot of the wrong type throws ClassCastException.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextFiveStringClosure extends AroundClosure {

    public ContextFiveStringClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.contextFiveStringBody((Context) ajc$state[0], (String) ajc$state[1], (String) ajc$state[2], (String) ajc$state[3], (String) ajc$state[4], (JoinPoint) ajc$state[5]);
        return null;
    }
}
