/*
 * Resumes the int overload of JsonBuilder.put for around advice, unboxing slot 2 with
 * Conversions.intValue and returning the body's result from run.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$JsonBuilder$AjcClosure1 extends AroundClosure {
  public HttpRequests$JsonBuilder$AjcClosure1(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HttpRequests.JsonBuilder.put_aroundBody0((HttpRequests.JsonBuilder) state[0],(String) state[1],Conversions.intValue(state[2]), (JoinPoint) state[3]);
  }
}
