/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * ImagePathResolver.getImgPath's result for a captured String and Context.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringContextResultAspect extends AroundClosure {
    public StringContextResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is String, Context, JoinPoint, so the String comes before the Context
        // here; the result is returned to the advice unchanged.
        return ImagePathResolver.getImgPath((String)state[0], (Context)state[1], (JoinPoint) state[2]);
    }
}
