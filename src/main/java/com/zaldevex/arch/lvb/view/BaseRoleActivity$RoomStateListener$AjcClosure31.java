/*
 * Around-advice closure for onRecvRoomCustomMsg that replays the body with the captured listener
 * and its string arguments when the advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$RoomStateListener$AjcClosure31 extends AroundClosure {
    public BaseRoleActivity$RoomStateListener$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // Slots 1 to 6 are six String arguments passed in order; the join point sits in slot 7.
        BaseRoleActivity.RoomStateListener.onRecvRoomCustomMsg_aroundBody30((BaseRoleActivity.RoomStateListener) stateArgs[0], (String) stateArgs[1], (String) stateArgs[2], (String) stateArgs[3], (String) stateArgs[4], (String) stateArgs[5], (String) stateArgs[6], (JoinPoint) stateArgs[7]);
        return null;
    }
}
