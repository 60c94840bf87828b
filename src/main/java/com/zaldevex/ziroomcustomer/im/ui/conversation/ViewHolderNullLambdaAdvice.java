/*
 * Proceeds into MessageAdapter.ViewHolder._lambda$null$0_aroundBody4 with an IMMessage, a View and
 * the join point. Unlike the other ViewHolder closures, no holder or adapter instance is passed.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderNullLambdaAdvice extends AroundClosure {
    public ViewHolderNullLambdaAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the IMMessage itself, so the state array has three slots.
        MessageAdapter.ViewHolder._lambda$null$0_aroundBody4((IMMessage) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
