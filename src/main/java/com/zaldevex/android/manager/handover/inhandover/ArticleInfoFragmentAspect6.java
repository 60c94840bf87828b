/*
 * Lets AspectJ around advice proceed into ArticleInfoFragment.onResumeAdvice, reading the fragment
 * from state[0] and the join point from state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleInfoFragmentAspect6 extends AroundClosure {
    public ArticleInfoFragmentAspect6(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ArticleInfoFragment fragment = (ArticleInfoFragment) state[0];
        ArticleInfoFragment.onResumeAdvice(fragment, (JoinPoint) state[1]);
        // The body is void, so null is returned.
        return null;
    }
}
