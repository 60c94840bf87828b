/*
 * Around-closure that proceeds into NewsPagerAdapter$5.onSuccess.
 */
package com.zaldevex.android.manager.message;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterListVoidAdviceA extends AroundClosure {
    public NewsPagerAdapterListVoidAdviceA(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 holds the NewsPagerAdapter$5 instance, slot 1 a boxed int unboxed here, slot 2 a
        // raw List and slot 3 the JoinPoint. The void call returns null.
        NewsPagerAdapter$5.onSuccess((NewsPagerAdapter$5) state[0], Conversions.intValue(state[1]), (List) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
