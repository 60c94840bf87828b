/*
 * Closure whose run calls MessageAdapter$TextViewHolder_ViewBinding.releaseViews on the binding in
 * slot 0 and the join point in slot 1, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TextHolderViewBindingAdvice extends AroundClosure {
    public TextHolderViewBindingAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$TextViewHolder_ViewBinding.releaseViews((MessageAdapter$TextViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
