/*
 * Resumes a delAudience call for around advice by unpacking the receiver, two Strings, the
 * callback and the JoinPoint from state in that fixed order.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure53 extends AroundClosure {
  public HttpRequests$AjcClosure53(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.delAudience_aroundBody52((HttpRequests) state[0],(String) state[1],(String) state[2],(HttpRequests.OnResponseCallback) state[3], (JoinPoint) state[4]);
    return null;
  }
}
