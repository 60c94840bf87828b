package com.zaldevex.alive.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GuardServiceArgsClosure extends AroundClosure {
    public GuardServiceArgsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return GuardService.buildNotificationBody((GuardService) this.state[0], Conversions.intValue(this.state[1]),
                (String) this.state[2], (String) this.state[3], (JoinPoint) this.state[4]);
    }
}
