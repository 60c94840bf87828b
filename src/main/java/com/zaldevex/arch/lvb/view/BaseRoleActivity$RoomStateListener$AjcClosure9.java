/*
 * Around-advice closure that runs onDebugLog's body for the captured listener and string argument
 * when the advice proceeds, returning null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$RoomStateListener$AjcClosure9 extends AroundClosure {
    public BaseRoleActivity$RoomStateListener$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // The cast order mirrors the state array: listener, string, join point.
        BaseRoleActivity.RoomStateListener.onDebugLog_aroundBody8((BaseRoleActivity.RoomStateListener) stateArgs[0], (String) stateArgs[1], (JoinPoint) stateArgs[2]);
        return null;
    }
}
