package com.zaldevex.alive.service;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GuardServiceIntentIntClosure extends AroundClosure {
    public GuardServiceIntentIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(GuardService.onStartCommandBody((GuardService) this.state[0], (Intent) this.state[1],
                Conversions.intValue(this.state[2]), Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]));
    }
}
