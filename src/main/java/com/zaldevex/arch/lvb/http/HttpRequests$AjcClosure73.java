/*
 * Resumes the _access$300 body for around advice with the receiver, an Application and four
 * Strings, then an int unboxed from slot 6 and the JoinPoint at slot 7; run returns null.
 */
package com.zaldevex.arch.lvb.http;

import android.app.Application;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure73 extends AroundClosure {
  public HttpRequests$AjcClosure73(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HttpRequests._access$300_aroundBody72((HttpRequests) state[0],(Application) state[1],(String) state[2],(String) state[3],(String) state[4],(String) state[5],Conversions.intValue(state[6]),(JoinPoint) state[7]);
    return null;
  }
}
