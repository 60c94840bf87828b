/*
 * Resumes the onGroupMemberExit body for around advice with the captured instance, a string, a raw
 * ArrayList and the join point.
 */
package com.zaldevex.arch.lvb;

import java.util.ArrayList;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure149 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure149(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot two must hold an ArrayList, or the cast throws.
        MLVBLiveRoomImpl_V2.onGroupMemberExit_aroundBody148((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (ArrayList) state[2], (JoinPoint) state[3]);
        return null;
    }
}
