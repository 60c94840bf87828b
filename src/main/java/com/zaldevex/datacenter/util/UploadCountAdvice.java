/*
 * Replays a single-string upload with a count into OkhttpUploadModel.uploadCount.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
* AspectJ-generated around closure.
*/
public class UploadCountAdvice extends AroundClosure {
   public UploadCountAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The int in slot 4 is stored boxed and unboxed by Conversions.intValue; for example,
      // Integer 2 becomes 2. The join point in slot 5 follows it.
      OkhttpUploadModel.uploadCount((String)state[0], (OkhttpUploadModel.UploadType)state[1], (String)state[2], (OkhttpUploadModel.UploadCallback)state[3], Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
