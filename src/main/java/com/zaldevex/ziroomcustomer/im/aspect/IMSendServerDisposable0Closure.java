package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSendServerDisposable0Closure extends AroundClosure
{
    public IMSendServerDisposable0Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        // Three slots: server, a Disposable, join point; the result is always null.
        IMSendServer.disposableAroundBody0((IMSendServer)state[0], (io.reactivex.disposables.Disposable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
