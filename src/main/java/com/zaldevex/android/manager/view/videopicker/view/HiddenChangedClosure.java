/*
 * Wraps PreviewFragment.hiddenChangedAdvice as an around closure. state[1] carries the hidden flag
 * as a boxed Boolean, which run unboxes before the call. Run returns null.
 */
package com.zaldevex.android.manager.view.videopicker.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HiddenChangedClosure extends AroundClosure {
    public HiddenChangedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PreviewFragment.hiddenChangedAdvice((PreviewFragment) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
