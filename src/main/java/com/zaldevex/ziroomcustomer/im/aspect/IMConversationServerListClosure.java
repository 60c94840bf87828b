/*
 * AspectJ around-closure that forwards the List and join point in state slots 0 and 1 to
 * IMConversationServer.listAroundBody and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMConversationServerListClosure extends AroundClosure
{
    public IMConversationServerListClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        IMConversationServer.listAroundBody((List)state[0], (JoinPoint)state[1]);
        return null;
    }
}
