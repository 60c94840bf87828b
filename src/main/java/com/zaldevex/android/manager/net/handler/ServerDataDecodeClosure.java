/*
 * Holds the handler, the response string and the join point for TraceAspect's around advice. run
 * casts them back by index in that order and calls ServerDataHandler.parseResponse, then returns
 * null because decode is void.
 */
package com.zaldevex.android.manager.net.handler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServerDataDecodeClosure extends AroundClosure
{

    public ServerDataDecodeClosure(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        ServerDataHandler.parseResponse((ServerDataHandler)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
