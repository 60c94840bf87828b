/*
 * Around-closure that runs the setSelfProfile body with two strings from its state.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure13 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two String entries are passed in state order, index 1 then 2. The casts cannot catch
        // a swap between them.
        MLVBLiveRoomImpl_V2.setSelfProfile_aroundBody12((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
