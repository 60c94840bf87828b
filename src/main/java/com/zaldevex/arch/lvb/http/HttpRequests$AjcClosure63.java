/*
 * Resumes a login call for around advice; slot 1 holds a boxed long that Conversions.longValue
 * unboxes, and it is followed by three Strings, the callback and the JoinPoint.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure63 extends AroundClosure {
  public HttpRequests$AjcClosure63(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.login_aroundBody62((HttpRequests) state[0],Conversions.longValue(state[1]),(String) state[2],(String) state[3],(String) state[4],(HttpRequests.OnResponseCallback) state[5], (JoinPoint) state[6]);
    return null;
  }
}
