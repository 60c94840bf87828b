/*
 * Around-advice closure that runs switchToAudio's body on the captured activity when the advice
 * proceeds and returns null to the caller.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure75 extends AroundClosure {
    public BaseRoleActivity$AjcClosure75(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        BaseRoleActivity.switchToAudio_aroundBody74((BaseRoleActivity) stateArgs[0], (JoinPoint) stateArgs[1]);
        return null;
    }
}
