/*
 * AspectJ around closure whose run calls ConversationActivity.i once advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationActivityCallDl extends AroundClosure {
    public ConversationActivityCallDl(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the ConversationActivity and state[1] the join point.
        ConversationActivity.i((ConversationActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
