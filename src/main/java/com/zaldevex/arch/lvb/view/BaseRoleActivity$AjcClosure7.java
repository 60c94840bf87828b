/*
 * Around-advice closure that runs registerFinishFloatReceiver_aroundBody6 on the activity captured
 * in its state when the AspectJ advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure7 extends AroundClosure {
    public BaseRoleActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; only the state captured at construction is used.
        Object[] stateArgs = this.state;
        BaseRoleActivity.registerFinishFloatReceiver_aroundBody6((BaseRoleActivity) stateArgs[0], (JoinPoint) stateArgs[1]);
        return null;
    }
}
