/*
 * Resumes an addAudience call for around advice: run casts state slots to the receiver, three
 * Strings, the callback and the JoinPoint, then returns null.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure51 extends AroundClosure {
  public HttpRequests$AjcClosure51(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.addAudience_aroundBody50((HttpRequests) state[0],(String) state[1],(String) state[2],(String) state[3],(HttpRequests.OnResponseCallback) state[4], (JoinPoint) state[5]);
    return null;
  }
}
