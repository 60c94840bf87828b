/*
 * Around-advice closure that runs stopRemoteView's body for the activity and anchor held in its
 * captured state once the AspectJ advice proceeds.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BaseRoleActivity$AjcClosure67 extends AroundClosure {
    public BaseRoleActivity$AjcClosure67(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateArgs = this.state;
        BaseRoleActivity.stopRemoteView_aroundBody66((BaseRoleActivity) stateArgs[0], (AnchorInfo) stateArgs[1], (JoinPoint) stateArgs[2]);
        // The body returns nothing, so proceed receives null.
        return null;
    }
}
