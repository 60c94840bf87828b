/*
 * Lets around advice proceed with a result request: it unpacks the activity, an order code string
 * and the join point by position and calls AuthenticateInfoAddAc.requestAuthResult, returning
 * null.
 */
package com.zaldevex.android.manager.zoauthenticate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReqAuthResultClosure extends AroundClosure {
    
    public ReqAuthResultClosure(Object[] data) {
        super(data);
    }
    
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AuthenticateInfoAddAc.requestAuthResult((AuthenticateInfoAddAc) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
