package com.zaldevex.alive.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GuardServiceStartClosure extends AroundClosure {
    public GuardServiceStartClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        GuardService.createNotificationChannelBody((GuardService) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
