/*
 * AspectJ around-closure that replays IMSendServer.sendWithMapAroundBody from five state slots:
 * the server, IMMessage, a raw Map, SendCallback and join point, in that order; run ignores its
 * arguments and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.util.Map;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSendServerSendWithMapClosure extends AroundClosure
{
    public IMSendServerSendWithMapClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        IMSendServer.sendWithMapAroundBody((IMSendServer)state[0], (IMMessage)state[1], (Map)state[2], (SendCallback)state[3], (JoinPoint)state[4]);
        return null;
    }
}
