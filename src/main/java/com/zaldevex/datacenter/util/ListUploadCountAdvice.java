/*
 * Replays a counted list upload into OkhttpUploadModel.uploadListCount.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ListUploadCountAdvice extends AroundClosure {
   public ListUploadCountAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 4 holds a boxed Integer that Conversions.intValue turns back into an int; for
      // example, Integer 3 becomes 3. The join point comes after it.
      OkhttpUploadModel.uploadListCount((String)state[0], (OkhttpUploadModel.UploadType)state[1], (List)state[2], (OkhttpUploadModel.UploadCallback)state[3], Conversions.intValue(state[4]), (JoinPoint)state[5]);
      return null;
   }
}
