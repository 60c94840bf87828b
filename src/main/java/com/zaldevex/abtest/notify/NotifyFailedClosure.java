/*
 * Closure that the around advice runs for notifyDataFailed. It passes the notifier in state[0] and
 * the join point in state[1] to sendFailedBroadcast, ignores its run argument and returns null.
 */
package com.zaldevex.abtest.notify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyFailedClosure extends AroundClosure {
    public NotifyFailedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BroadCastNotifier.sendFailedBroadcast((BroadCastNotifier) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
