/*
 * Resumes the getRoomList body for around advice, unboxing two int arguments and passing the
 * captured callback and join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure15 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slots one and two to int, since the state array holds only
        // objects.
        MLVBLiveRoomImpl_V2.getRoomList_aroundBody14((MLVBLiveRoomImpl_V2) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (IMLVBLiveRoomListener.GetRoomListCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
