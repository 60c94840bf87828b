/*
 * Lets around advice resume a getPushers call: run reads the receiver, a String, the callback and
 * the JoinPoint from state and invokes the body.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure39 extends AroundClosure {
  public HttpRequests$AjcClosure39(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state was captured when the closure was built, so the args passed to run are not read.
    HttpRequests.getPushers_aroundBody38((HttpRequests) state[0],(String) state[1],(HttpRequests.OnResponseCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}
