/*
 * Around-advice closure that runs MessageAdapter$AudioViewHolder_ViewBinding.releaseViews on the
 * binding object in slot 0, passing the join point from slot 1.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AudioHolderViewBindingAdvice extends AroundClosure {
    public AudioHolderViewBindingAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter$AudioViewHolder_ViewBinding.releaseViews((MessageAdapter$AudioViewHolder_ViewBinding) state[0], (JoinPoint) state[1]);
        // releaseViews returns nothing, so the closure returns null.
        return null;
    }
}
