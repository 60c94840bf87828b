/*
 * Lets around advice resume ZRLiveRoomDelegate's static onEnterRoom form. Conversions.longValue
 * unboxes slot 1 from any Number, so a boxed Integer works too, and a null slot gives 0L.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeLongClosure extends AroundClosure {
    public InvokeLongClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onEnterRoom((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
