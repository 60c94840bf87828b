package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserInfoDescribeClosure extends AroundClosure {
    public UserInfoDescribeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the void-style closures, returns describe's String, which toString casts and
        // returns.
        return TRTCLiveRoomDef.TRTCLiveUserInfo.describe((TRTCLiveRoomDef.TRTCLiveUserInfo) state[0], (JoinPoint) state[1]);
    }
}
