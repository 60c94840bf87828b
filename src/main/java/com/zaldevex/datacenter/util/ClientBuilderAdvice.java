/*
 * Finishes a wrapped client creation by giving the stored OkHttpClient.Builder and join point to
 * OkhttpUploadModel.createClient, then returning its result.
 */
package com.zaldevex.datacenter.util;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
* AspectJ-generated around closure.
*/
public class ClientBuilderAdvice extends AroundClosure {
   /**
    * The array becomes the closure's state, and run reads that state rather than its own argument.
    */
   public ClientBuilderAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return OkhttpUploadModel.createClient((OkHttpClient.Builder)state[0], (JoinPoint)state[1]);
   }
}
