/*
 * Resumes JsonBuilder.build for around advice with only the builder and the JoinPoint in state,
 * returning the body's result.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$JsonBuilder$AjcClosure11 extends AroundClosure {
  public HttpRequests$JsonBuilder$AjcClosure11(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HttpRequests.JsonBuilder.build_aroundBody10((HttpRequests.JsonBuilder) state[0], (JoinPoint) state[1]);
  }
}
