/*
 * Resumes an addPusher call for around advice: five String slots sit between the receiver and the
 * callback, and the JoinPoint comes last at slot 7.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure47 extends AroundClosure {
  public HttpRequests$AjcClosure47(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.addPusher_aroundBody46((HttpRequests) state[0],(String) state[1],(String) state[2],(String) state[3],(String) state[4],(String) state[5],(HttpRequests.OnResponseCallback) state[6], (JoinPoint) state[7]);
    return null;
  }
}
