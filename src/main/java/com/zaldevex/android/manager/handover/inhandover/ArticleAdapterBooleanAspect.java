/*
 * Lets AspectJ around advice proceed into ArticleAdapter.accessIsEditBody, with the adapter in
 * state[0] and the join point in state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArticleAdapterBooleanAspect extends AroundClosure {
    public ArticleAdapterBooleanAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArticleAdapter adapter = (ArticleAdapter) state[0];
        // The body yields a primitive boolean, while run must return an Object, so
        // Conversions.booleanObject boxes it.
        return Conversions.booleanObject(ArticleAdapter.accessIsEditBody(adapter, (JoinPoint) state[1]));
    }
}
