/*
 * Wraps PreviewFragment.viewCreatedAdvice as an around closure. The state order is fragment, view,
 * saved state and join point, and it must match the array onViewCreated builds. Run returns null.
 */
package com.zaldevex.android.manager.view.videopicker.view;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewCreatedClosure extends AroundClosure {
    public ViewCreatedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreviewFragment.viewCreatedAdvice((PreviewFragment) state[0], (View) state[1], (Bundle) state[2], (JoinPoint) state[3]);
        return null;
    }
}
