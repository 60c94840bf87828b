/*
 * Resumes a setCustomInfo call for around advice; slot 4 is passed on uncast as an Object, so
 * whatever value was stored there reaches the body unchanged.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure55 extends AroundClosure {
  public HttpRequests$AjcClosure55(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.setCustomInfo_aroundBody54((HttpRequests) state[0],(String) state[1],(String) state[2],(String) state[3],state[4],(HttpRequests.OnResponseCallback) state[5], (JoinPoint) state[6]);
    return null;
  }
}
