/*
 * Runs resolveSpecialTypeShow for the type overload of IMMessageUtil.getSpecicalMsgShow. It
 * unboxes the type code from slot 0 and takes the content and eightReply strings from slots 1 and
 * 2. The join point comes from slot 3, in the order the caller packed them.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SpecialTypeShowClosure extends AroundClosure {
    public SpecialTypeShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        int zaldevexType = Conversions.intValue(this.state[0]);
        String normalMsgContent = (String) this.state[1];
        String eightReply = (String) this.state[2];
        JoinPoint aspectedJp = (JoinPoint) this.state[3];
        return IMMessageUtil.resolveSpecialTypeShow(zaldevexType, normalMsgContent, eightReply, aspectedJp);
    }
}
