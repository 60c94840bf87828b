/*
 * Wraps a call to BaseChatUIActivity.openCameraBody in an AspectJ around-closure; the activity and
 * JoinPoint are captured in state and replayed when run executes.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatActivityRefreshHandler extends AroundClosure {

    public BaseChatActivityRefreshHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both casts depend on the state order set by whoever builds this closure: activity first,
        // JoinPoint second.
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        BaseChatUIActivity.openCameraBody(activity, joinPoint);
        return null;
    }
}
