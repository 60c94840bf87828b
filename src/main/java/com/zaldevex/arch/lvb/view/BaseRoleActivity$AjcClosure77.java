/*
 * Around-advice closure for enableAudioVolumeEvaluation that replays the body with the captured
 * activity and integer argument when the advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure77 extends AroundClosure {
    public BaseRoleActivity$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // Slot 1 holds a boxed number that Conversions unboxes to an int.
        BaseRoleActivity.enableAudioVolumeEvaluation_aroundBody76((BaseRoleActivity) stateArgs[0], Conversions.intValue(stateArgs[1]), (JoinPoint) stateArgs[2]);
        return null;
    }
}
