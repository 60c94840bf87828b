/*
 * Resumes a report call for around advice by unpacking the receiver, one String, a JSONObject, the
 * callback and the JoinPoint from state, then returns null.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;
import org.json.JSONObject;

public class HttpRequests$AjcClosure67 extends AroundClosure {
  public HttpRequests$AjcClosure67(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.report_aroundBody66((HttpRequests) state[0],(String) state[1],(JSONObject) state[2],(HttpRequests.OnResponseCallback) state[3], (JoinPoint) state[4]);
    return null;
  }
}
