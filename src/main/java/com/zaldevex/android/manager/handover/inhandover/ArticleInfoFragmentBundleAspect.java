/*
 * Lets AspectJ around advice proceed into ArticleInfoFragment.onActivityCreatedAdvice, reading the
 * fragment, the Bundle and the join point from state slots 0 to 2.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleInfoFragmentBundleAspect extends AroundClosure {
    public ArticleInfoFragmentBundleAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ArticleInfoFragment fragment = (ArticleInfoFragment) state[0];
        Bundle bundle = (Bundle) state[1];
        ArticleInfoFragment.onActivityCreatedAdvice(fragment, bundle, (JoinPoint) state[2]);
        // The body is void, so null goes back to the advice.
        return null;
    }
}
