/*
 * Lets around advice proceed into MessageAdapter.ViewHolder._lambda$new$1_aroundBody2 with the
 * view holder, the View and the join point from state slots 0 to 2.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderNewLambda1Advice extends AroundClosure {
    public ViewHolderNewLambda1Advice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.ViewHolder._lambda$new$1_aroundBody2((MessageAdapter.ViewHolder) state[0], (View) state[1], (JoinPoint) state[2]);
        // The target is void, so null is returned.
        return null;
    }
}
