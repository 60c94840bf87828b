/*
 * Around-advice closure that proceeds into onCreate for a SearchActivity with the saved-state
 * Bundle it captured.
 */
package com.zaldevex.android.manager.search;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivityBundleProxy extends AroundClosure {

    public SearchActivityBundleProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order is activity, Bundle, JoinPoint; a null Bundle passes the cast, and the void
        // call returns null.
        SearchActivity.onCreate_aroundBody1((SearchActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
