/*
 * Closure for cancelDialog; running it takes the AmsHttpRequest and join point from the
 * constructor's state, not from run's argument, and calls dismissDialog.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DismissDialogClosure extends AroundClosure {       public DismissDialogClosure(Object[] args) {           super(args);       }       @Override       public Object run(Object[] args) {           Object[] state = this.state;           AmsHttpRequest.dismissDialog((AmsHttpRequest) state[0], (JoinPoint) state[1]);           return null;       }   }
