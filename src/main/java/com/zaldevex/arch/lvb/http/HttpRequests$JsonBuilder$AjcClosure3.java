/*
 * Resumes the long overload of JsonBuilder.put; slot 2 is unboxed with Conversions.longValue,
 * which yields the long argument that put_aroundBody2 takes.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$JsonBuilder$AjcClosure3 extends AroundClosure {
  public HttpRequests$JsonBuilder$AjcClosure3(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HttpRequests.JsonBuilder.put_aroundBody2((HttpRequests.JsonBuilder) state[0],(String) state[1],Conversions.longValue(state[2]), (JoinPoint) state[3]);
  }
}
