/*
 * Proceed target for around advice on
 * MessageAdapter$SaleEvaluateViewHolder_ViewBinding.releaseViews. The state array supplies the
 * binding at index 0 and the join point at index 1.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaleEvaluateHolderViewBindingAdvice extends AroundClosure {
    public SaleEvaluateHolderViewBindingAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$SaleEvaluateViewHolder_ViewBinding.releaseViews((MessageAdapter$SaleEvaluateViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        // Returns null because releaseViews is void.
        return null;
    }
}
