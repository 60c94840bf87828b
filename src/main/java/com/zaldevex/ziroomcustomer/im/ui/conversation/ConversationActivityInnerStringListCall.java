/*
 * AspectJ around closure that, when advice proceeds, calls ConversationActivity$1.a with the
 * nested instance, a String, a List and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationActivityInnerStringListCall extends AroundClosure {
    public ConversationActivityInnerStringListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state order is nested instance, String, raw List, join point; a wrong type in any slot
        // throws at its cast.
        ConversationActivity$1.a((ConversationActivity$1) this.state[0], (String) this.state[1], (List) this.state[2],
                (JoinPoint) this.state[3]);
        return null;
    }
}
