/*
 * Resumes a delPusher call for around advice by casting state back to the receiver, two Strings,
 * the callback and the JoinPoint; the args given to run are unused.
 */
package com.zaldevex.arch.lvb.http;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure49 extends AroundClosure {
  public HttpRequests$AjcClosure49(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests.delPusher_aroundBody48((HttpRequests) state[0],(String) state[1],(String) state[2],(HttpRequests.OnResponseCallback) state[3], (JoinPoint) state[4]);
    return null;
  }
}
