/*
 * Closure run by the around advice to enter a room: it unpacks its seven state slots in fixed
 * order and calls TRTCLiveRoomImpl.enterRoom, returning null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EnterRoomAdvice
        extends AroundClosure {
    public EnterRoomAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Conversions.intValue unboxes the int stored as an object in slot 4.
        TRTCLiveRoomImpl.enterRoom((TRTCLiveRoomImpl) state[0], (String) state[1], (String) state[2], (String) state[3], Conversions.intValue(state[4]), (IMLVBLiveRoomListener.EnterRoomCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
