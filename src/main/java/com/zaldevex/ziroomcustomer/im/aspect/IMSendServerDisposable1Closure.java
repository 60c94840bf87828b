package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSendServerDisposable1Closure extends AroundClosure
{
    public IMSendServerDisposable1Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        // State holds the server, a Disposable and the join point, in that order; returns
        // null.
        IMSendServer.disposableAroundBody1((IMSendServer)state[0], (io.reactivex.disposables.Disposable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
