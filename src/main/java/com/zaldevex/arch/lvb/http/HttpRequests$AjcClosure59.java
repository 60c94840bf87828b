/*
 * Resumes a heartBeat call for around advice; slot 3 holds a boxed int that is unboxed before the
 * call, and the boolean result is boxed again because run must return an Object.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure59 extends AroundClosure {
  public HttpRequests$AjcClosure59(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(HttpRequests.heartBeat_aroundBody58((HttpRequests) state[0],(String) state[1],(String) state[2],Conversions.intValue(state[3]),(JoinPoint) state[4]));
  }
}
