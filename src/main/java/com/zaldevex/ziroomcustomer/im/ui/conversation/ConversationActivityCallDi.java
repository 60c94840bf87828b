/*
 * AspectJ around closure whose run calls ConversationActivity.g once advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationActivityCallDi extends AroundClosure {
    public ConversationActivityCallDi(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the ConversationActivity and state[1] the join point.
        ConversationActivity.g((ConversationActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
