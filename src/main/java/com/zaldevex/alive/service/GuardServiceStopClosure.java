package com.zaldevex.alive.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GuardServiceStopClosure extends AroundClosure {
    public GuardServiceStopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        GuardService.onDestroyBody((GuardService) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
