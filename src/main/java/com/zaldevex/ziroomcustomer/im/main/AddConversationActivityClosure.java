/*
 * Lets TraceAspect's around advice run the body of addConversationActivity later: the caller packs
 * the callbacks instance, the class array and the join point, and run unpacks them in that order.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddConversationActivityClosure extends AroundClosure {
    public AddConversationActivityClosure(Object[] state) {
        super(state);
    }

    /**
     * The args passed in are ignored and inputs come only from the captured state; null is
     * returned because the target method is void.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrImActivityLifecycleCallbacks this_ = (ZrImActivityLifecycleCallbacks) state[0];
        Class[] activityClass = (Class[]) state[1];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
        ZrImActivityLifecycleCallbacks.addConversationPages(this_, activityClass, thisJoinPoint_);
        return null;
    }
}
