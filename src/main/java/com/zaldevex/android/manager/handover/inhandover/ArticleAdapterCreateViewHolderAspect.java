/*
 * Lets AspectJ around advice proceed into ArticleAdapter.onCreateViewHolderBody. The state holds
 * the adapter, the parent ViewGroup, a boxed int and the join point, and the body's result is
 * returned.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArticleAdapterCreateViewHolderAspect extends AroundClosure {
    public ArticleAdapterCreateViewHolderAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArticleAdapter adapter = (ArticleAdapter) state[0];
        ViewGroup viewGroup = (ViewGroup) state[1];
        // Conversions.intValue unwraps the boxed int from the Object array into the primitive the
        // body expects.
        int intValue = Conversions.intValue(state[2]);
        return ArticleAdapter.onCreateViewHolderBody(adapter, viewGroup, intValue, (JoinPoint) state[3]);
    }
}
