/*
 * Around-advice closure that returns ServerCallBack's listener by passing the stored callback and
 * join point to _access$000_aroundBody2.
 */
package com.zaldevex.datacenter.remote.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListenerAccessClosure extends AroundClosure {
    public ListenerAccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ServerCallBack._access$000_aroundBody2((ServerCallBack) state[0], (JoinPoint) state[1]);
    }
}
