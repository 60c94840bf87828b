/*
 * Resumes the _access$200 body, which takes no receiver: state holds only the JoinPoint at slot 0,
 * and the body's result is returned.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure71 extends AroundClosure {
  public HttpRequests$AjcClosure71(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HttpRequests._access$200_aroundBody70((JoinPoint) state[0]);
  }
}
