package com.zaldevex.alive.service;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GuardIntentCheckClosure extends AroundClosure {
    public GuardIntentCheckClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(GuardService.onUnbindBody((GuardService) this.state[0], (Intent) this.state[1],
                (JoinPoint) this.state[2]));
    }
}
