/*
 * Replays a single-file upload on a given OkHttpClient, passing the client, two strings, an
 * UploadType and an UploadCallback to NewUploadModule.newUploadFileSingleDefaultAdvice.
 */
package com.zaldevex.datacenter.util;

import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
* AspectJ-generated around closure.
*/
public class UploadClientAdvice extends AroundClosure {
   public UploadClientAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unlike UploadRetryAdvice, no int is stored here. Six slots are read and null is returned.
      NewUploadModule.newUploadFileSingleDefaultAdvice((OkHttpClient)state[0], (String)state[1], (OkhttpUploadModel.UploadType)state[2], (String)state[3], (OkhttpUploadModel.UploadCallback)state[4], (JoinPoint)state[5]);
      return null;
   }
}
