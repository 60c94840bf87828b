/*
 * Around-closure for NewsPagerAdapter.setViewAt.
 */
package com.zaldevex.android.manager.message;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterViewIntObjectVoidAdvice extends AroundClosure {
    public NewsPagerAdapterViewIntObjectVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The adapter, View and JoinPoint are cast from slots 0, 1 and 4. Slot 2 is unboxed to
        // int, and slot 3 is passed as an uncast Object. Void, so run returns null.
        NewsPagerAdapter.setViewAt((NewsPagerAdapter) state[0], (View) state[1], Conversions.intValue(state[2]),
                state[3], (JoinPoint) state[4]);
        return null;
    }
}
