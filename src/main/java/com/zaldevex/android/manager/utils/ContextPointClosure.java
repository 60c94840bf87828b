package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class ContextPointClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ContextPointClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array holds, in order, the context and the join point. contextPointBody
        // receives them and the method returns null.
        Object[] obj = this.state;
        ActivityNavigator.contextPointBody((Context) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
