/*
 * Around-advice closure for _access$100: proceeding runs the body on the captured activity and
 * returns its boolean result boxed as an Object.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure81 extends AroundClosure {
    public BaseRoleActivity$AjcClosure81(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        return Conversions.booleanObject(BaseRoleActivity._access$100_aroundBody80((BaseRoleActivity) stateArgs[0], (JoinPoint) stateArgs[1]));
    }
}
