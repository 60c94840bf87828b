/*
 * Lets AspectJ around advice proceed into ArticleInfoFragment.onViewClickedAdvice, reading the
 * fragment, the clicked View and the join point from state slots 0 to 2.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleInfoFragmentViewAspect extends AroundClosure {
    public ArticleInfoFragmentViewAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ArticleInfoFragment fragment = (ArticleInfoFragment) state[0];
        View view = (View) state[1];
        ArticleInfoFragment.onViewClickedAdvice(fragment, view, (JoinPoint) state[2]);
        // The body is void, so null is returned.
        return null;
    }
}
