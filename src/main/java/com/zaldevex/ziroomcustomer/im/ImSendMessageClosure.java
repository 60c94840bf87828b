/*
 * Around-advice closure that calls IM.sendMessage with the IM instance, a boolean, four strings
 * and a result callback from its state.
 */
package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImSendMessageClosure extends AroundClosure {
    public ImSendMessageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The boolean sits at index 1, ahead of the strings, and Conversions unboxes it; index 7
        // is the join point.
        IM.sendMessage((IM) this.state[0], Conversions.booleanValue(this.state[1]), (String) this.state[2], (String) this.state[3], (String) this.state[4], (String) this.state[5], (GenericResultCallback) this.state[6], (JoinPoint) this.state[7]);
        return null;
    }
}
