/*
 * Around-advice closure for onAudienceExit: proceeding runs the body with the listener and
 * AudienceInfo captured at the join point.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.commondef.AudienceInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$RoomStateListener$AjcClosure19 extends AroundClosure {
    public BaseRoleActivity$RoomStateListener$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // The body has no result, so run returns null to the proceeding advice.
        BaseRoleActivity.RoomStateListener.onAudienceExit_aroundBody18((BaseRoleActivity.RoomStateListener) stateArgs[0], (AudienceInfo) stateArgs[1], (JoinPoint) stateArgs[2]);
        return null;
    }
}
