/*
 * Around-advice closure that proceeds into onLoadError on the SearchAllActivity.ListLoadCallback
 * nested type with the captured Throwable.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityInnerThrowableProxy extends AroundClosure {

    public SearchAllActivityInnerThrowableProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Throwable is passed as an argument, not thrown; state order is callback, Throwable,
        // JoinPoint, and null is returned.
        SearchAllActivity.ListLoadCallback.onLoadError_aroundBody31((SearchAllActivity.ListLoadCallback) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
