/*
 * Closure for the static closeDialog; running it unpacks the AmsHttpRequest and the join point and
 * calls cancelDialogAdvice, returning null because the advised method is void.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelDialogClosure extends AroundClosure {       public CancelDialogClosure(Object[] args) {           super(args);       }       @Override       public Object run(Object[] args) {           Object[] state = this.state;           AmsHttpRequest.cancelDialogAdvice((AmsHttpRequest) state[0], (JoinPoint) state[1]);           return null;       }   }
