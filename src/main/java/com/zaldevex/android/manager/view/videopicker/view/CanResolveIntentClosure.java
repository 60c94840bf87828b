/*
 * Wraps PreviewFragment.checkIntentResolvableAdvice as an around closure over fragment, context,
 * intent and join point. Because run must return an Object, the boolean result is boxed here and
 * unboxed again by checkIntentResolvable.
 */
package com.zaldevex.android.manager.view.videopicker.view;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CanResolveIntentClosure extends AroundClosure {
    public CanResolveIntentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PreviewFragment.checkIntentResolvableAdvice((PreviewFragment) state[0], (Context) state[1], (Intent) state[2], (JoinPoint) state[3]));
    }
}
