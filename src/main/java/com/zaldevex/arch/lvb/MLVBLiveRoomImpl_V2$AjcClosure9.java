/*
 * Replays a login call by passing the stored LoginInfo and LoginCallback to login_aroundBody8,
 * along with the instance and join point.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.commondef.LoginInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$AjcClosure9 extends  AroundClosure{
/**
 * super(args) keeps the array as the closure's state, which run reads later.
 */
public MLVBLiveRoomImpl_V2$AjcClosure9(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // The casts rely on the state order instance, LoginInfo, LoginCallback, JoinPoint; a non-null
    // element of another type throws ClassCastException.
    MLVBLiveRoomImpl_V2.login_aroundBody8((MLVBLiveRoomImpl_V2) state[0], (LoginInfo) state[1], (IMLVBLiveRoomListener.LoginCallback) state[2], (JoinPoint) state[3]);
    return null;
}
}
