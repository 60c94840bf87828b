/*
 * Lets AspectJ around advice proceed into ArticleInfoFragment_ViewBinding.clearFields for the
 * binding held in state[0], passing the join point from state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleInfoFragmentViewBindingAspect extends AroundClosure {
    public ArticleInfoFragmentViewBindingAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArticleInfoFragment_ViewBinding viewBinding = (ArticleInfoFragment_ViewBinding) state[0];
        ArticleInfoFragment_ViewBinding.clearFields(viewBinding, (JoinPoint) state[1]);
        // clearFields is void, so null goes back to the advice.
        return null;
    }
}
