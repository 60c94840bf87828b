/*
 * AspectJ around closure that, when advice proceeds, calls ConversationActivity$1.a with the
 * nested instance, a PositionInfo and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationActivityInnerPositionCall extends AroundClosure {
    public ConversationActivityInnerPositionCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The PositionInfo argument selects this overload of a; state order is nested instance,
        // position, join point.
        ConversationActivity$1.a((ConversationActivity$1) this.state[0], (PositionInfo) this.state[1],
                (JoinPoint) this.state[2]);
        return null;
    }
}
