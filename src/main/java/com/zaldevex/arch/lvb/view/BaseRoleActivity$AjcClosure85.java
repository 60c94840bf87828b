/*
 * Around-advice closure that runs _access$300_aroundBody84 on the activity captured in its state
 * when the advice proceeds, returning null to the caller.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure85 extends AroundClosure {
    public BaseRoleActivity$AjcClosure85(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        BaseRoleActivity._access$300_aroundBody84((BaseRoleActivity) stateArgs[0], (JoinPoint) stateArgs[1]);
        return null;
    }
}
