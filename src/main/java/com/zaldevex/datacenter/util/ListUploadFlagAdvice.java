/*
 * Replays a list upload that carries both a flag and a count into
 * OkhttpUploadModel.uploadListFlag, unboxing the two primitives before the call.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
* AspectJ-generated around closure.
*/
public class ListUploadFlagAdvice extends AroundClosure {
   public ListUploadFlagAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 5 is unboxed as a boolean and slot 6 as an int, and the join point in slot 7 comes
      // last.
      OkhttpUploadModel.uploadListFlag((String)state[0], (String)state[1], (OkhttpUploadModel.UploadType)state[2], (List)state[3], (OkhttpUploadModel.UploadCallback)state[4], Conversions.booleanValue(state[5]), Conversions.intValue(state[6]), (JoinPoint)state[7]);
      return null;
   }
}
