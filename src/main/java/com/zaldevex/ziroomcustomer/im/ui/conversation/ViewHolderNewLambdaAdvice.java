/*
 * Proceeds into MessageAdapter.ViewHolder._lambda$new$2_aroundBody0, passing the view holder, an
 * ExtMessageAdapter, a View and the join point from four state slots.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderNewLambdaAdvice extends AroundClosure {
    public ViewHolderNewLambdaAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The cast requires slot 1 to hold an ExtMessageAdapter.
        MessageAdapter.ViewHolder._lambda$new$2_aroundBody0((MessageAdapter.ViewHolder) state[0], (ExtMessageAdapter) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
