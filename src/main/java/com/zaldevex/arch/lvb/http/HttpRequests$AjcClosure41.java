/*
 * Resumes a createRoom call for around advice, pulling the receiver, five Strings, the callback
 * and the JoinPoint from state by position.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure41 extends AroundClosure {
  public HttpRequests$AjcClosure41(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots 0 to 7 must follow the order state was packed in, or a cast here throws
    // ClassCastException.
    HttpRequests.createRoom_aroundBody40((HttpRequests) state[0],(String) state[1],(String) state[2],(String) state[3],(String) state[4],(String) state[5],(HttpRequests.OnResponseCallback) state[6], (JoinPoint) state[7]);
    return null;
  }
}
