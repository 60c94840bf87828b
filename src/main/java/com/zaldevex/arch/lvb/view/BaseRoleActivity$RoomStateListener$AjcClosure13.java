/*
 * Around-advice closure for onAnchorEnter: proceeding runs the body with the listener and
 * AnchorInfo captured at the join point.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$RoomStateListener$AjcClosure13 extends AroundClosure {
    public BaseRoleActivity$RoomStateListener$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // Each cast assumes its slot type; a wrong type throws ClassCastException before the body
        // runs.
        BaseRoleActivity.RoomStateListener.onAnchorEnter_aroundBody12((BaseRoleActivity.RoomStateListener) stateArgs[0], (AnchorInfo) stateArgs[1], (JoinPoint) stateArgs[2]);
        return null;
    }
}
