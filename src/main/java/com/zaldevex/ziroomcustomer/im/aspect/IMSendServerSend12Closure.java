/*
 * AspectJ around-closure that replays IMSendServer.sendAroundBody12 with the server, IMMessage,
 * SendCallback and join point from state slots 0 to 3; it ignores run's arguments and returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSendServerSend12Closure extends AroundClosure
{
    public IMSendServerSend12Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        IMSendServer.sendAroundBody12((IMSendServer)state[0], (IMMessage)state[1], (SendCallback)state[2], (JoinPoint)state[3]);
        return null;
    }
}
