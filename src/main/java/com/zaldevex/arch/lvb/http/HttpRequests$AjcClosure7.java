/*
 * Resumes a getRequestUrl call for around advice with the receiver and one String, passing the
 * body's result back from run.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure7 extends AroundClosure {
  public HttpRequests$AjcClosure7(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HttpRequests.getRequestUrl_aroundBody6((HttpRequests) state[0],(String) state[1], (JoinPoint) state[2]);
  }
}
