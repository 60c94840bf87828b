/*
 * Closure run by the around advice: it takes the room, a user id string and a boxed mute flag from
 * its state and calls TRTCLiveRoomImpl.muteRemoteAudio, returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MuteRemoteAudioAdvice
        extends AroundClosure {
    public MuteRemoteAudioAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TRTCLiveRoomImpl.muteRemoteAudio((TRTCLiveRoomImpl) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
