/*
 * Proceeds into NewsPagerAdapter.getViewAt.
 */
package com.zaldevex.android.manager.message;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterViewIntObjectAdvice extends AroundClosure {
    public NewsPagerAdapterViewIntObjectAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 is the adapter, slot 1 a View, slot 2 a boxed int unboxed by Conversions.intValue
        // and slot 3 the JoinPoint. The object result is returned unchanged.
        return NewsPagerAdapter.getViewAt((NewsPagerAdapter) state[0], (View) state[1], Conversions.intValue(state[2]),
                (JoinPoint) state[3]);
    }
}
