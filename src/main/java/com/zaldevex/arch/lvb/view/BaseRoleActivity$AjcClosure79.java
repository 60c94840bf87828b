/*
 * Around-advice closure that runs finishFloatView's body for the captured activity when the advice
 * proceeds, yielding null because the body returns nothing.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure79 extends AroundClosure {
    public BaseRoleActivity$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        BaseRoleActivity.finishFloatView_aroundBody78((BaseRoleActivity) stateArgs[0], (JoinPoint) stateArgs[1]);
        return null;
    }
}
