/*
 * Lets AspectJ around advice proceed into ArticleInfoFragment.initViewAdvice, reading the fragment
 * from state[0] and the join point from state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleInfoFragmentAspect7 extends AroundClosure {
    public ArticleInfoFragmentAspect7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ArticleInfoFragment fragment = (ArticleInfoFragment) state[0];
        ArticleInfoFragment.initViewAdvice(fragment, (JoinPoint) state[1]);
        // The body is void, so null is returned.
        return null;
    }
}
