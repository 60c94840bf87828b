package com.zaldevex.alive.service;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GuardServiceIntentClosure extends AroundClosure {
    public GuardServiceIntentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        GuardService.onRebindBody((GuardService) this.state[0], (Intent) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
