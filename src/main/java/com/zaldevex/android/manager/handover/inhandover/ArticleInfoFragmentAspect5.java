/*
 * Lets AspectJ around advice proceed into ArticleInfoFragment.getDialog. It reads the fragment
 * from state[0] and the join point from state[1], and returns the body's result unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleInfoFragmentAspect5 extends AroundClosure {
    public ArticleInfoFragmentAspect5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        ArticleInfoFragment fragment = (ArticleInfoFragment) state[0];
        return ArticleInfoFragment.getDialog(fragment, (JoinPoint) state[1]);
    }
}
