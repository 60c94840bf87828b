/*
 * Around-advice closure for _access$400, whose body takes no activity: its state holds only the
 * join point, and the body's result is returned unchanged.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure87 extends AroundClosure {
    public BaseRoleActivity$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        return BaseRoleActivity._access$400_aroundBody86((JoinPoint) stateArgs[0]);
    }
}
