/*
 * Runs resolveMessageShow for the message overload of IMMessageUtil.getSpecicalMsgShow. It reads
 * the message and join point from slots 0 and 1 of this.state rather than from the run argument.
 */
package com.zaldevex.ziroomcustomer.im.util;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpecialMsgShowClosure extends AroundClosure {
    public SpecialMsgShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        IMMessage message = (IMMessage) this.state[0];
        JoinPoint aspectedJp = (JoinPoint) this.state[1];
        return IMMessageUtil.resolveMessageShow(message, aspectedJp);
    }
}
