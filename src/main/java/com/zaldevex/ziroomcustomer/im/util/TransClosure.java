package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TransClosure extends AroundClosure {
    public TransClosure(Object[] state) {
        super(state);
    }

    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is {Context, path, Action, JoinPoint}, matching the order packed in trans. It
        // returns null because trans is void.
        Context context =  (Context) state[0];
        String videoPath =  (String) state[1];
        Action actionListener =  (Action) state[2];
        JoinPoint joinPoint =  (JoinPoint) state[3];
        VideoUtils.transAdvice(context, videoPath, actionListener, joinPoint);
        return null;
    }
}
