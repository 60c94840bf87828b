/*
 * Around-advice closure that runs _access$200_aroundBody82 on the activity captured in its state
 * when the advice proceeds, returning null to the caller.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure83 extends AroundClosure {
    public BaseRoleActivity$AjcClosure83(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        BaseRoleActivity._access$200_aroundBody82((BaseRoleActivity) stateArgs[0], (JoinPoint) stateArgs[1]);
        return null;
    }
}
