/*
 * Resumes a mergeStream call for around advice, passing the receiver, two Strings, a JSONObject,
 * the callback and the JoinPoint from state; run returns null.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;
import org.json.JSONObject;

public class HttpRequests$AjcClosure61 extends AroundClosure {
  public HttpRequests$AjcClosure61(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.mergeStream_aroundBody60((HttpRequests) state[0],(String) state[1],(String) state[2],(JSONObject) state[3],(HttpRequests.OnResponseCallback) state[4], (JoinPoint) state[5]);
    return null;
  }
}
