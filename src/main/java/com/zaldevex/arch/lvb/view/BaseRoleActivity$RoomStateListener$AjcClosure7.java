/*
 * Around-advice closure for onWarning that replays the body with the captured listener, warning
 * code, message string and bundle when the advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$RoomStateListener$AjcClosure7 extends AroundClosure {
    public BaseRoleActivity$RoomStateListener$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // The code in slot 1 is unboxed to int; the string and bundle follow in slots 2 and 3.
        BaseRoleActivity.RoomStateListener.onWarning_aroundBody6((BaseRoleActivity.RoomStateListener) stateArgs[0], Conversions.intValue(stateArgs[1]), (String) stateArgs[2], (Bundle) stateArgs[3], (JoinPoint) stateArgs[4]);
        return null;
    }
}
