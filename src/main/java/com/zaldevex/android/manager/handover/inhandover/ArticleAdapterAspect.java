/*
 * Lets AspectJ around advice proceed into ArticleAdapter.accessActivityBody, with the adapter in
 * state[0] and the join point in state[1], and returns its result.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleAdapterAspect extends AroundClosure {
    public ArticleAdapterAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArticleAdapter adapter = (ArticleAdapter) state[0];
        return ArticleAdapter.accessActivityBody(adapter, (JoinPoint) state[1]);
    }
}
