/*
 * AspectJ around-closure that replays IMSendServer.sendReactiveAroundBody with the server, the
 * IMMessage, the io.a.am value in slot 2 and the join point, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSendServerSendReactiveClosure extends AroundClosure
{
    public IMSendServerSendReactiveClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        IMSendServer.sendReactiveAroundBody((IMSendServer)state[0], (IMMessage)state[1], (io.a.am)state[2], (JoinPoint)state[3]);
        return null;
    }
}
