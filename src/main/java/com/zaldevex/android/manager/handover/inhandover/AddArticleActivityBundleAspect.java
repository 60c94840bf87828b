/*
 * Lets AspectJ around advice proceed into AddArticleActivity.onCreateAdvice, reading the activity,
 * the Bundle and the join point from state slots 0 to 2.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityBundleAspect extends AroundClosure {
    public AddArticleActivityBundleAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        AddArticleActivity activity = (AddArticleActivity) state[0];
        Bundle bundle = (Bundle) state[1];
        AddArticleActivity.onCreateAdvice(activity, bundle, (JoinPoint) state[2]);
        // The body is void, so null is the only value handed back to the advice.
        return null;
    }
}
