/*
 * Closure that CommonBuildingMsg.toString passes to the advice; run ignores its arguments and
 * calls describe with the stored instance and join point.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonBuildingMsgToStringClosure extends AroundClosure {
    public CommonBuildingMsgToStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CommonBuildingMsg.describe((CommonBuildingMsg) state[0], (JoinPoint) state[1]);
    }
}
