/*
 * Resumes the JSONObject overload of JsonBuilder.put, casting slot 2 to JSONObject and returning
 * what the body returns.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;
import org.json.JSONObject;

public class HttpRequests$JsonBuilder$AjcClosure9 extends AroundClosure {
  public HttpRequests$JsonBuilder$AjcClosure9(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HttpRequests.JsonBuilder.put_aroundBody8((HttpRequests.JsonBuilder) state[0],(String) state[1],(JSONObject) state[2], (JoinPoint) state[3]);
  }
}
