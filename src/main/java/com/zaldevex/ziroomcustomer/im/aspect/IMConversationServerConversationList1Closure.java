/*
 * AspectJ around-closure that replays IMConversationServer.conversationListAroundBody1 with a
 * List, a ConversationListCallback and the join point from its state array; it ignores run's own
 * arguments and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMConversationServerConversationList1Closure extends AroundClosure
{
    public IMConversationServerConversationList1Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        IMConversationServer.conversationListAroundBody1((List)state[0], (ConversationListCallback)state[1], (JoinPoint)state[2]);
        return null;
    }
}
