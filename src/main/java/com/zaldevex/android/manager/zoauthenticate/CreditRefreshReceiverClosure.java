/*
 * Lets around advice proceed with a credit refresh broadcast: it unpacks receiver, context, intent
 * and join point from the state array by position and calls CreditRefreshReceiver's static
 * onReceive, returning null.
 */
package com.zaldevex.android.manager.zoauthenticate;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreditRefreshReceiverClosure extends AroundClosure {
    
    public CreditRefreshReceiverClosure(Object[] data) {
        super(data);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddAc.CreditRefreshReceiver.onReceive((AuthenticateInfoAddAc.CreditRefreshReceiver) state[0], (Context) state[1], (Intent) state[2], (JoinPoint) state[3]);
        return null;
    }
}
