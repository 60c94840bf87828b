/*
 * Around-advice closure that runs registerBringToFrontReceiver's body on the captured activity
 * when the advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure9 extends AroundClosure {
    public BaseRoleActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State is captured at construction; the args passed to run are not read.
        Object[] stateArgs = this.state;
        BaseRoleActivity.registerBringToFrontReceiver_aroundBody8((BaseRoleActivity) stateArgs[0], (JoinPoint) stateArgs[1]);
        return null;
    }
}
