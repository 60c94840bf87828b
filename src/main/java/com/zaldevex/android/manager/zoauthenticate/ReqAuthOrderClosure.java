/*
 * Lets around advice proceed with an order request: it unpacks the activity, two strings and the
 * join point by position and calls AuthenticateInfoAddAc.requestAuthOrder, returning null.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReqAuthOrderClosure extends AroundClosure {
    
    public ReqAuthOrderClosure(Object[] data) {
        super(data);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddAc.requestAuthOrder((AuthenticateInfoAddAc) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
