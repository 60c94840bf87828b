/*
 * Resumes a getCustomInfo call for around advice, unpacking the receiver, one String, the callback
 * and the JoinPoint from state and returning null.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure57 extends AroundClosure {
  public HttpRequests$AjcClosure57(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.getCustomInfo_aroundBody56((HttpRequests) state[0],(String) state[1],(HttpRequests.OnResponseCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}
