/*
 * Around-advice closure that replays the menu callback's success handling: its state holds the
 * callback, a boxed int unboxed with Conversions, the result list and the join point, and run
 * returns null.
 */
package com.zaldevex.android.manager.search;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchSubAdapterClosure extends AroundClosure {
    public SearchSubAdapterClosure(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        MenuCallback.onSuccessBody((MenuCallback) state[0], Conversions.intValue(state[1]), (List) state[2], (JoinPoint) state[3]);
        return null;
    }
}
