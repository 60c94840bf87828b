/*
 * Around-advice closure that proceeds into onCreate for a SearchAllActivity with the saved-state
 * Bundle it captured.
 */
package com.zaldevex.android.manager.search;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchAllActivityBundleProxy extends AroundClosure {

    public SearchAllActivityBundleProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order is activity, Bundle, JoinPoint; a null Bundle passes the cast, and null is
        // returned for the void call.
        SearchAllActivity.onCreate_aroundBody1((SearchAllActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
