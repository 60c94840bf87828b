/*
 * Resumes a cancelAllRequests call for around advice; state carries only the receiver and the
 * JoinPoint, and run returns null.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure9 extends AroundClosure {
  public HttpRequests$AjcClosure9(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.cancelAllRequests_aroundBody8((HttpRequests) state[0], (JoinPoint) state[1]);
    return null;
  }
}
