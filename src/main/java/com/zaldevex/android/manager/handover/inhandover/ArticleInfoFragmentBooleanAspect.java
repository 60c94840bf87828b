/*
 * Lets AspectJ around advice proceed into ArticleInfoFragment.getEffectsList. It reads the
 * fragment from state[0] and the join point from state[1], and returns the result without any
 * boxing step.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleInfoFragmentBooleanAspect extends AroundClosure {
    public ArticleInfoFragmentBooleanAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ArticleInfoFragment fragment = (ArticleInfoFragment) state[0];
        return ArticleInfoFragment.getEffectsList(fragment, (JoinPoint) state[1]);
    }
}
