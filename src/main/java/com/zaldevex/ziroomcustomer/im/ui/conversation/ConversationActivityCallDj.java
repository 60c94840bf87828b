/*
 * AspectJ around closure whose run calls ConversationActivity.h once advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationActivityCallDj extends AroundClosure {
    public ConversationActivityCallDj(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Takes the activity and join point from state, set in the constructor, not from args.
        ConversationActivity.h((ConversationActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
