/*
 * Replays a multipart submission, passing a stored OkHttpClient, two strings, an UploadType, an
 * UploadCallback and a MultipartBody.Builder to NewUploadModule.submitMultipartWrapper.
 */
package com.zaldevex.datacenter.util;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultipartUploadAdvice extends AroundClosure {
   public MultipartUploadAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Seven slots are read in order, and null is returned.
      NewUploadModule.submitMultipartWrapper((OkHttpClient)state[0], (String)state[1], (String)state[2], (OkhttpUploadModel.UploadType)state[3], (OkhttpUploadModel.UploadCallback)state[4], (MultipartBody.Builder)state[5], (JoinPoint)state[6]);
      return null;
   }
}
