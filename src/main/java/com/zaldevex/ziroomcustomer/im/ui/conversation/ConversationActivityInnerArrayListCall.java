/*
 * AspectJ around closure that, when advice proceeds, calls ConversationActivity$1.a with the
 * nested instance, an ArrayList and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationActivityInnerArrayListCall extends AroundClosure {
    public ConversationActivityInnerArrayListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] is the ConversationActivity$1 instance, not the activity; the ArrayList is
        // passed raw.
        ConversationActivity$1.a((ConversationActivity$1) this.state[0], (ArrayList) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
