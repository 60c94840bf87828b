/*
 * Replays a single-string upload with an UploadType and an UploadCallback into
 * OkhttpUploadModel.uploadTask when the advice proceeds.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
* AspectJ-generated around closure.
*/
public class UploadTaskAdvice extends AroundClosure {
   public UploadTaskAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // No flag or count is stored, so only five slots are read, and null is returned.
      OkhttpUploadModel.uploadTask((String)state[0], (OkhttpUploadModel.UploadType)state[1], (String)state[2], (OkhttpUploadModel.UploadCallback)state[3], (JoinPoint)state[4]);
      return null;
   }
}
