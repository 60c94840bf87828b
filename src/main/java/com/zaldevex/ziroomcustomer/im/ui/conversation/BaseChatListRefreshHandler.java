/*
 * Wraps a call to BaseChatUIActivity.runSentAitFriend in an AspectJ around-closure; run reads the
 * activity, a List and the JoinPoint from the stored state and performs the deferred call.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatListRefreshHandler extends AroundClosure {

    public BaseChatListRefreshHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        List list = (List) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // Arguments are forwarded in the order they were captured; run then returns null because
        // nothing comes back.
        BaseChatUIActivity.runSentAitFriend(activity, list, joinPoint);
        return null;
    }
}
