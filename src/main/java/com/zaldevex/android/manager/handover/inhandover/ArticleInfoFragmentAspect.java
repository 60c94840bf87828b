/*
 * Lets AspectJ around advice proceed into ArticleInfoFragment.showDialogAdvice, reading the
 * fragment from state[0] and the join point from state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleInfoFragmentAspect extends AroundClosure {
    public ArticleInfoFragmentAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ArticleInfoFragment fragment = (ArticleInfoFragment) state[0];
        ArticleInfoFragment.showDialogAdvice(fragment, (JoinPoint) state[1]);
        // The body is void, so null is returned to the advice.
        return null;
    }
}
