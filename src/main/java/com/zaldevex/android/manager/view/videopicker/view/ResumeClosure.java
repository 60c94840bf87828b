/*
 * Wraps PreviewFragment.resumeAdvice as an around closure over the fragment and its join point.
 * The wrapped method is void, so run returns null.
 */
package com.zaldevex.android.manager.view.videopicker.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResumeClosure extends AroundClosure {
    public ResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreviewFragment.resumeAdvice((PreviewFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
