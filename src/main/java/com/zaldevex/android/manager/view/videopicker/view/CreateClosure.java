/*
 * Wraps PreviewFragment.createAdvice as an around closure over fragment, saved state and join
 * point. The wrapped method is void, so run always returns null to the advice.
 */
package com.zaldevex.android.manager.view.videopicker.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateClosure extends AroundClosure {
    public CreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreviewFragment.createAdvice((PreviewFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
