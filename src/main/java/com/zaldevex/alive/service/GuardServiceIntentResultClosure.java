package com.zaldevex.alive.service;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GuardServiceIntentResultClosure extends AroundClosure {
    public GuardServiceIntentResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return GuardService.onBindBody((GuardService) this.state[0], (Intent) this.state[1], (JoinPoint) this.state[2]);
    }
}
