/*
 * Around-advice closure for muteRemoteVideo that replays the body with the captured activity,
 * string argument and flag once the advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure71 extends AroundClosure {
    public BaseRoleActivity$AjcClosure71(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // Slot 2 holds a boxed Boolean that is unboxed before the call.
        BaseRoleActivity.muteRemoteVideo_aroundBody70((BaseRoleActivity) stateArgs[0], (String) stateArgs[1], Conversions.booleanValue(stateArgs[2]), (JoinPoint) stateArgs[3]);
        return null;
    }
}
