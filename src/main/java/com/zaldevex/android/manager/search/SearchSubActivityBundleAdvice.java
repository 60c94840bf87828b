/*
 * AspectJ around-closure that runs SearchSubActivity.onCreateBody with the activity, Bundle and
 * join point captured in its state.
 */
package com.zaldevex.android.manager.search;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchSubActivityBundleAdvice extends AroundClosure {

    public SearchSubActivityBundleAdvice(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchSubActivity activity = (SearchSubActivity)state[0];
        // A null Bundle passes the cast and reaches onCreateBody as null; run itself always
        // returns null.
        Bundle bundle = (Bundle)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        SearchSubActivity.onCreateBody(activity, bundle, joinPoint);
        return null;
    }
}
