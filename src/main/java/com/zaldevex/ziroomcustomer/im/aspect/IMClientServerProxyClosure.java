/*
 * AspectJ around-closure that calls IMClientServerProxy.aroundBody with the target and join point
 * stored in state slots 0 and 1, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMClientServerProxyClosure extends AroundClosure
{
    public IMClientServerProxyClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        IMClientServerProxy.aroundBody((IMClientServerProxy)state[0], (JoinPoint)state[1]);
        return null;
    }
}
