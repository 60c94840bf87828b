/*
 * Closure that the around advice runs for notifyDataSuccess. It passes the notifier in state[0]
 * and the join point in state[1] to sendSuccessBroadcast, ignores its run argument and returns
 * null.
 */
package com.zaldevex.abtest.notify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifySuccessClosure extends AroundClosure {
    public NotifySuccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BroadCastNotifier.sendSuccessBroadcast((BroadCastNotifier) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
