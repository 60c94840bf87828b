/*
 * Lets AspectJ around advice proceed into ArticleInfoFragment.submitArticleInfo, reading the
 * fragment, a boxed int and the join point from state slots 0 to 2.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArticleInfoFragmentIntAspect extends AroundClosure {
    public ArticleInfoFragmentIntAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ArticleInfoFragment fragment = (ArticleInfoFragment) state[0];
        // Conversions.intValue unwraps the boxed int, because the state array can only hold
        // objects.
        int intValue = Conversions.intValue(state[1]);
        ArticleInfoFragment.submitArticleInfo(fragment, intValue, (JoinPoint) state[2]);
        // The body is void, so null is returned.
        return null;
    }
}
