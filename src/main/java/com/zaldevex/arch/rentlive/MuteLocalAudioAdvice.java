/*
 * Closure run by the around advice: it unboxes the mute flag from slot 1 with
 * Conversions.booleanValue and calls TRTCLiveRoomImpl.muteLocalAudio on the room in slot 0.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MuteLocalAudioAdvice
        extends AroundClosure {
    public MuteLocalAudioAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TRTCLiveRoomImpl.muteLocalAudio((TRTCLiveRoomImpl) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
