/*
 * Lets AspectJ around advice proceed into ArticleAdapter$ViewHolder_ViewBinding.clearFields for
 * the binding in state[0], passing the join point from state[1].
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArticleAdapterViewHolderBindingAspect extends AroundClosure {
    public ArticleAdapterViewHolderBindingAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ArticleAdapter$ViewHolder_ViewBinding viewBinding = (ArticleAdapter$ViewHolder_ViewBinding) state[0];
        ArticleAdapter$ViewHolder_ViewBinding.clearFields(viewBinding, (JoinPoint) state[1]);
        // clearFields is void, so null goes back to the advice.
        return null;
    }
}
