/*
 * Around-advice closure that calls IM.sendTriple with the IM instance, three strings, a
 * conversation map callback and the join point at index 5, then returns null.
 */
package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImSendTripleClosure extends AroundClosure {
    public ImSendTripleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IM.sendTriple((IM) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (ConversationMapCallback) this.state[4], (JoinPoint) this.state[5]);
        return null;
    }
}
