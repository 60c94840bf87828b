package com.zaldevex.pushlib.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * State order is client, two strings, join point, passed in that order to _com_zaldevex_sendMessage.
 */
public class SaveTwoStringsAdvice extends AroundClosure {

    public SaveTwoStringsAdvice(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        ZaldevexMqttClient._com_zaldevex_sendMessage((ZaldevexMqttClient)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
