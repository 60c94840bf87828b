/*
 * Resumes a build call on an OkHttpClient.Builder for around advice and, unlike the closures that
 * return null, hands the body's result back from run.
 */
package com.zaldevex.arch.lvb.http;

import okhttp3.OkHttpClient;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class HttpRequests$AjcClosure5 extends AroundClosure {
  public HttpRequests$AjcClosure5(Object[] args) { super(args); }
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HttpRequests.build_aroundBody4((HttpRequests) state[0],(OkHttpClient.Builder) state[1], (JoinPoint) state[2]);
  }
}
