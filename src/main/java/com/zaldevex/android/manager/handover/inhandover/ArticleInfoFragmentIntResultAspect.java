/*
 * Lets AspectJ around advice proceed into ArticleInfoFragment.getVersionId, reading the fragment
 * from state[0] and the join point from state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArticleInfoFragmentIntResultAspect extends AroundClosure {
    public ArticleInfoFragmentIntResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ArticleInfoFragment fragment = (ArticleInfoFragment) state[0];
        // getVersionId yields a primitive int, and run must return an Object, so
        // Conversions.intObject boxes it.
        return Conversions.intObject(ArticleInfoFragment.getVersionId(fragment, (JoinPoint) state[1]));
    }
}
