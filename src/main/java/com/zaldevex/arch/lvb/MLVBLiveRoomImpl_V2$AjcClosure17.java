/*
 * Resumes the getAudienceList body for around advice with the captured instance, a
 * GetAudienceListCallback and the join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure17 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null callback passes the cast, and the body decides how to treat it.
        MLVBLiveRoomImpl_V2.getAudienceList_aroundBody16((MLVBLiveRoomImpl_V2) state[0], (IMLVBLiveRoomListener.GetAudienceListCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
