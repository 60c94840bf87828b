/*
 * Closure that finishes OkHttpManager.buildClient from the captured manager, client builder and
 * join point, returning whatever that call returns to the around advice.
 */
package com.zaldevex.pushlib.okhttp;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildClientClosure extends AroundClosure {
   public BuildClientClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return OkHttpManager.buildClient((OkHttpManager)state[0], (OkHttpClient.Builder)state[1], (JoinPoint)state[2]);
   }
}
