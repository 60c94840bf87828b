/*
 * Resumes the shorter createRoom overload: run reads the receiver, three Strings, the callback and
 * the JoinPoint from state, calls the body and returns null.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure43 extends AroundClosure {
  public HttpRequests$AjcClosure43(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.createRoom_aroundBody42((HttpRequests) state[0],(String) state[1],(String) state[2],(String) state[3],(HttpRequests.OnResponseCallback) state[4], (JoinPoint) state[5]);
    return null;
  }
}
