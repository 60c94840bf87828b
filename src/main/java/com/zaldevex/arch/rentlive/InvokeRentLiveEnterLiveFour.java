/*
 * Same unpacking as the three-string enterLive closure, but with four strings at state[1] to
 * state[4], the callback at state[5] and the JoinPoint at state[6], all passed to
 * RentLiveRoom.enterLive.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveEnterLiveFour extends AroundClosure {
    public InvokeRentLiveEnterLiveFour(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentLiveRoom.enterLive((RentLiveRoom) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (IMLVBLiveRoomListener.EnterLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
