/*
 * Around-advice closure for muteAllRemoteVideo: proceeding unboxes the captured flag, runs the
 * body on the captured activity and returns null.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure73 extends AroundClosure {
    public BaseRoleActivity$AjcClosure73(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // Slot order is activity, boxed flag, join point.
        BaseRoleActivity.muteAllRemoteVideo_aroundBody72((BaseRoleActivity) stateArgs[0], Conversions.booleanValue(stateArgs[1]), (JoinPoint) stateArgs[2]);
        return null;
    }
}
