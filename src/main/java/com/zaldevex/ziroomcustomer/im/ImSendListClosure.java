/*
 * Around-advice closure that calls IM.sendList with the IM instance, two strings, a list and a
 * conversation map callback, then the join point at index 5; it returns null.
 */
package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImSendListClosure extends AroundClosure {
    public ImSendListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IM.sendList((IM) this.state[0], (String) this.state[1], (String) this.state[2], (List) this.state[3], (ConversationMapCallback) this.state[4], (JoinPoint) this.state[5]);
        return null;
    }
}
