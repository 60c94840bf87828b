/*
 * Resumes the _access$100 body for around advice with just the receiver and the JoinPoint,
 * returning whatever that body returns.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure69 extends AroundClosure {
  public HttpRequests$AjcClosure69(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HttpRequests._access$100_aroundBody68((HttpRequests) state[0], (JoinPoint) state[1]);
  }
}
