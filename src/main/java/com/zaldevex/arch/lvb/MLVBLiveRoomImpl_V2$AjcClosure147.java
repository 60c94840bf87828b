/*
 * Resumes the onGroupMemberEnter body for around advice, passing the captured instance, a string,
 * an ArrayList and the join point.
 */
package com.zaldevex.arch.lvb;

import java.util.ArrayList;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure147 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure147(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The list is cast raw, so its element type is not checked here.
        MLVBLiveRoomImpl_V2.onGroupMemberEnter_aroundBody146((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (ArrayList) state[2], (JoinPoint) state[3]);
        return null;
    }
}
