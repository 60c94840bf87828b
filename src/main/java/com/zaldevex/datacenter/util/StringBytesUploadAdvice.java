/*
 * Passes a stored string, byte array and second string to OkhttpUploadModel.uploadStringBytes, and
 * returns its result to the proceeding advice.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringBytesUploadAdvice extends AroundClosure {
   public StringBytesUploadAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 0 to 2 follow the parameter order, and the join point is in slot 3.
      return OkhttpUploadModel.uploadStringBytes((String)state[0], (byte[])state[1], (String)state[2], (JoinPoint)state[3]);
   }
}
