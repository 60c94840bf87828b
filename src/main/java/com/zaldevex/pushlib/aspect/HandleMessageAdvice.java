/*
 * Around-closure whose state holds a ConnectHandler, an Android Message and a JoinPoint; it passes
 * all three to _com_zaldevex_dispatchMessage and returns null.
 */
package com.zaldevex.pushlib.aspect;

import android.os.Message;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class HandleMessageAdvice extends AroundClosure {

    public HandleMessageAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient.ConnectHandler._com_zaldevex_dispatchMessage((ZaldevexMqttClient.ConnectHandler)state[0], (Message)state[1], (JoinPoint)state[2]);
        return null;
    }
}
