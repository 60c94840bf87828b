/*
 * AspectJ around-closure that passes the IMSendServer, IMMessage and join point held in its state
 * array to IMSendServer.messageAroundBody1, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSendServerMessage1Closure extends AroundClosure
{
    public IMSendServerMessage1Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        IMSendServer.messageAroundBody1((IMSendServer)state[0], (IMMessage)state[1], (JoinPoint)state[2]);
        return null;
    }
}
