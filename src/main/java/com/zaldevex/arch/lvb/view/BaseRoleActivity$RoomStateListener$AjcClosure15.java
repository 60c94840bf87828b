/*
 * Around-advice closure for onAnchorExit: proceeding runs the body with the listener and
 * AnchorInfo captured at the join point.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$RoomStateListener$AjcClosure15 extends AroundClosure {
    public BaseRoleActivity$RoomStateListener$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // The body has no result, so run returns null to the proceeding advice.
        BaseRoleActivity.RoomStateListener.onAnchorExit_aroundBody14((BaseRoleActivity.RoomStateListener) stateArgs[0], (AnchorInfo) stateArgs[1], (JoinPoint) stateArgs[2]);
        return null;
    }
}
