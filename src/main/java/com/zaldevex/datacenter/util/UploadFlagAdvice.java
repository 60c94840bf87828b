/*
 * Replays a single-string upload with a boolean flag into OkhttpUploadModel.uploadFlag.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
* AspectJ-generated around closure.
*/
public class UploadFlagAdvice extends AroundClosure {
   public UploadFlagAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 4 holds a boxed Boolean that Conversions.booleanValue unboxes. The UploadType is in
      // slot 1 and the second string in slot 2.
      OkhttpUploadModel.uploadFlag((String)state[0], (OkhttpUploadModel.UploadType)state[1], (String)state[2], (OkhttpUploadModel.UploadCallback)state[3], Conversions.booleanValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
