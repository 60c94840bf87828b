/*
 * Closure whose run calls IMToast.openConversationRoute with the IMToast, Context, IMMessage and
 * JoinPoint held in state slots 0 to 3.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.content.Context;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextMessageClosure extends AroundClosure {
    public ContextMessageClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored and only the captured state is used; run returns null.
        IMToast.openConversationRoute((IMToast) state[0], (Context) state[1], (IMMessage) state[2], (JoinPoint) state[3]);
        return null;
    }
}
