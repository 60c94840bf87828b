/*
 * Resumes the nested HttpInteraptorLog's log call for around advice, casting slot 0 to that class
 * and slot 1 to String, with the JoinPoint at slot 2.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$HttpInteraptorLog$AjcClosure1 extends AroundClosure {
  public HttpRequests$HttpInteraptorLog$AjcClosure1(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.HttpInteraptorLog.log_aroundBody0((HttpRequests.HttpInteraptorLog) state[0],(String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
