/*
 * Resumes a logout call for around advice; state carries only the receiver, the callback and the
 * JoinPoint.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure65 extends AroundClosure {
  public HttpRequests$AjcClosure65(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.logout_aroundBody64((HttpRequests) state[0],(HttpRequests.OnResponseCallback) state[1], (JoinPoint) state[2]);
    return null;
  }
}
