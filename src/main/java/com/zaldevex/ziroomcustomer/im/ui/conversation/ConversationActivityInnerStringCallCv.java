/*
 * AspectJ around closure that, when advice proceeds, calls ConversationActivity$1.a with the
 * nested instance, a String and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationActivityInnerStringCallCv extends AroundClosure {
    public ConversationActivityInnerStringCallCv(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] is the ConversationActivity$1 instance and state[1] the String; args is
        // ignored.
        ConversationActivity$1.a((ConversationActivity$1) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
