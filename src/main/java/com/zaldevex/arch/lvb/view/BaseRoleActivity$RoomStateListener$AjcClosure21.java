/*
 * Around-advice closure for onRequestJoinAnchor that replays the body with the captured listener,
 * AnchorInfo and string argument when the advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$RoomStateListener$AjcClosure21 extends AroundClosure {
    public BaseRoleActivity$RoomStateListener$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // Slot 2 is a String passed after the AnchorInfo; the join point comes last.
        BaseRoleActivity.RoomStateListener.onRequestJoinAnchor_aroundBody20((BaseRoleActivity.RoomStateListener) stateArgs[0], (AnchorInfo) stateArgs[1], (String) stateArgs[2], (JoinPoint) stateArgs[3]);
        return null;
    }
}
