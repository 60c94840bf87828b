/*
 * Resumes the double overload of JsonBuilder.put, unboxing slot 2 with Conversions.doubleValue
 * before the call and returning the body's result.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$JsonBuilder$AjcClosure5 extends AroundClosure {
  public HttpRequests$JsonBuilder$AjcClosure5(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HttpRequests.JsonBuilder.put_aroundBody4((HttpRequests.JsonBuilder) state[0],(String) state[1],Conversions.doubleValue(state[2]), (JoinPoint) state[3]);
  }
}
