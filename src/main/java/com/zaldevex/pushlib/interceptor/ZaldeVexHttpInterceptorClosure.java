/*
 * Around-advice closure for ZaldeVexHttpInterceptor.intercept: run ignores its argument array and
 * unpacks the captured interceptor, chain and join point into addHeaders, returning its Response.
 */
package com.zaldevex.pushlib.interceptor;

import okhttp3.Interceptor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZaldeVexHttpInterceptorClosure extends AroundClosure {
   public ZaldeVexHttpInterceptorClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return ZaldeVexHttpInterceptor.addHeaders((ZaldeVexHttpInterceptor)state[0], (Interceptor.Chain)state[1], (JoinPoint)state[2]);
   }
}
