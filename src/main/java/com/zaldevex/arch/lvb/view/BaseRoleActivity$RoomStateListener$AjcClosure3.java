/*
 * Around-advice closure for RoomStateListener.onPlayEvent that replays the body with the captured
 * listener, event code and bundle when the advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$RoomStateListener$AjcClosure3 extends AroundClosure {
    public BaseRoleActivity$RoomStateListener$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // The event code is stored boxed in slot 1 and unboxed to int here.
        BaseRoleActivity.RoomStateListener.onPlayEvent_aroundBody2((BaseRoleActivity.RoomStateListener) stateArgs[0], Conversions.intValue(stateArgs[1]), (Bundle) stateArgs[2], (JoinPoint) stateArgs[3]);
        return null;
    }
}
