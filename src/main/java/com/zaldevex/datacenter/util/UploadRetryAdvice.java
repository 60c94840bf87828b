/*
 * Replays a single-file upload on a given OkHttpClient with an extra int, forwarding everything to
 * NewUploadModule.newUploadFileSingleSizeAdvice.
 */
package com.zaldevex.datacenter.util;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
* AspectJ-generated around closure.
*/
public class UploadRetryAdvice extends AroundClosure {
   public UploadRetryAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The int in slot 5 is stored boxed and unboxed by Conversions.intValue. Otherwise the slots
      // match UploadClientAdvice, and the join point moves to slot 6.
      NewUploadModule.newUploadFileSingleSizeAdvice((OkHttpClient)state[0], (String)state[1], (OkhttpUploadModel.UploadType)state[2], (String)state[3], (OkhttpUploadModel.UploadCallback)state[4], Conversions.intValue(state[5]), (JoinPoint)state[6]);
      return null;
   }
}
