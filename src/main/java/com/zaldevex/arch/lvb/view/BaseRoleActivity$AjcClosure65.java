/*
 * AspectJ around-advice closure that, when the advice proceeds, replays startRemoteView's body
 * with the arguments captured at the join point and returns null.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure65 extends AroundClosure {
    public BaseRoleActivity$AjcClosure65(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        // State slots are read in a fixed order: activity, anchor, play callback, join point; a
        // mismatched order throws ClassCastException.
        BaseRoleActivity.startRemoteView_aroundBody64((BaseRoleActivity) stateArgs[0], (AnchorInfo) stateArgs[1], (IMLVBLiveRoomListener.PlayCallback) stateArgs[2], (JoinPoint) stateArgs[3]);
        return null;
    }
}
