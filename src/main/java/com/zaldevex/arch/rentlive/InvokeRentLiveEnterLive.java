/*
 * AspectJ around-closure that replays a three-string enterLive call: run casts state[0] to the
 * room, state[1] to state[3] to strings and state[4] to the callback, then calls
 * RentLiveRoom.enterLive.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveEnterLive extends AroundClosure {
    public InvokeRentLiveEnterLive(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentLiveRoom.enterLive((RentLiveRoom) state[0], (String) state[1], (String) state[2], (String) state[3], (IMLVBLiveRoomListener.EnterLiveCallback) state[4], (JoinPoint) state[5]);
        // Returns null, so a proceed through this closure gives the advice no value back.
        return null;
    }
}
