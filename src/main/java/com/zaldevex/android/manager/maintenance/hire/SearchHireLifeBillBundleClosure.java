/*
 * Resumes an intercepted SearchHireLifeBillActivity onCreate body for AspectJ around advice,
 * passing on the stored saved-state Bundle.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHireLifeBillBundleClosure extends AroundClosure {
    public SearchHireLifeBillBundleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is activity, Bundle, join point. A null Bundle passes the cast
        // unchanged.
        Object[] state = this.state;
        SearchHireLifeBillActivity.onCreateBody((SearchHireLifeBillActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
