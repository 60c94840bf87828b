/*
 * Resumes a destroyRoom call for around advice by casting state slots 0 to 4 back to the receiver,
 * two Strings, the callback and the JoinPoint.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure45 extends AroundClosure {
  public HttpRequests$AjcClosure45(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.destroyRoom_aroundBody44((HttpRequests) state[0],(String) state[1],(String) state[2],(HttpRequests.OnResponseCallback) state[3], (JoinPoint) state[4]);
    return null;
  }
}
