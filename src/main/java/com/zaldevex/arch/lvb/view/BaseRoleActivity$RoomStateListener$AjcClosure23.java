/*
 * Around-advice closure that runs onKickoutJoinAnchor's body for the captured listener when the
 * advice proceeds, returning null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$RoomStateListener$AjcClosure23 extends AroundClosure {
    public BaseRoleActivity$RoomStateListener$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // Only the listener and join point are in state, so slot 1 is the join point.
        BaseRoleActivity.RoomStateListener.onKickoutJoinAnchor_aroundBody22((BaseRoleActivity.RoomStateListener) stateArgs[0], (JoinPoint) stateArgs[1]);
        return null;
    }
}
