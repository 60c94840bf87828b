/*
 * Resumes the String overload of JsonBuilder.put, casting slot 2 to String for put_aroundBody6 and
 * returning the body's result.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$JsonBuilder$AjcClosure7 extends AroundClosure {
  public HttpRequests$JsonBuilder$AjcClosure7(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HttpRequests.JsonBuilder.put_aroundBody6((HttpRequests.JsonBuilder) state[0],(String) state[1],(String) state[2], (JoinPoint) state[3]);
  }
}
