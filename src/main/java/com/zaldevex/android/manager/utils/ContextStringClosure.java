/*
 * Holds a Context, one String and a JoinPoint for around advice. run casts state slots 0 to 2,
 * passes them to ActivityNavigator.contextStringBody and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStringClosure extends AroundClosure {

    public ContextStringClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        ActivityNavigator.contextStringBody((Context) ajc$state[0], (String) ajc$state[1], (JoinPoint) ajc$state[2]);
        return null;
    }
}
