/*
 * Around-advice closure for onAudienceEnter: proceeding runs the body with the listener and
 * AudienceInfo captured at the join point.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.commondef.AudienceInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$RoomStateListener$AjcClosure17 extends AroundClosure {
    public BaseRoleActivity$RoomStateListener$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // Each cast assumes its slot type; a wrong type throws ClassCastException before the body
        // runs.
        BaseRoleActivity.RoomStateListener.onAudienceEnter_aroundBody16((BaseRoleActivity.RoomStateListener) stateArgs[0], (AudienceInfo) stateArgs[1], (JoinPoint) stateArgs[2]);
        return null;
    }
}
