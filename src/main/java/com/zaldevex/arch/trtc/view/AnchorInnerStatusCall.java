/*
 * Lets AspectJ around advice proceed into ZryTRTCAnchorActivity$2.dispatchError with arguments
 * unpacked from the captured state array.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AnchorInnerStatusCall extends AroundClosure {
    public AnchorInnerStatusCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is a boxed number that Conversions.intValue unboxes, slot 2 a String, and slot 3
        // the JoinPoint.
        ZryTRTCAnchorActivity$2.dispatchError((ZryTRTCAnchorActivity$2) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
