/*
 * Around-advice closure for switchCamera: proceeding runs the body on the captured activity and
 * hands its result back to the advice.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure69 extends AroundClosure {
    public BaseRoleActivity$AjcClosure69(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // The primitive boolean is boxed because run must return an Object.
        return Conversions.booleanObject(BaseRoleActivity.switchCamera_aroundBody68((BaseRoleActivity) stateArgs[0], (JoinPoint) stateArgs[1]));
    }
}
