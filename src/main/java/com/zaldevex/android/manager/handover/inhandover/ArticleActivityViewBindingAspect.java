/*
 * Lets AspectJ around advice proceed into AddArticleActivity_ViewBinding.clearBindings for the
 * binding object held in state[0], with the join point in state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleActivityViewBindingAspect extends AroundClosure {
    public ArticleActivityViewBindingAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AddArticleActivity_ViewBinding viewBinding = (AddArticleActivity_ViewBinding) state[0];
        AddArticleActivity_ViewBinding.clearBindings(viewBinding, (JoinPoint) state[1]);
        // clearBindings is void, so null goes back to the advice.
        return null;
    }
}
