/*
 * Replays a byte-array upload into OkhttpUploadModel.uploadBytes and hands its result back to the
 * advice that called proceed.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
* AspectJ-generated around closure.
*/
public class BytesUploadAdvice extends AroundClosure {
   public BytesUploadAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 holds the bytes, slot 1 a string and slot 2 the join point.
      return OkhttpUploadModel.uploadBytes((byte[])state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
