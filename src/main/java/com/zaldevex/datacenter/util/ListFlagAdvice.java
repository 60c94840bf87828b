/*
 * Replays a list upload that carries a boolean flag into OkhttpUploadModel.uploadListFlagDefault.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ListFlagAdvice extends AroundClosure {
   public ListFlagAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 4 holds the flag boxed as an Object, and Conversions.booleanValue unboxes it. For
      // example, a stored Boolean.TRUE reaches the call as true.
      OkhttpUploadModel.uploadListFlagDefault((String)state[0], (String)state[1], (OkhttpUploadModel.UploadType)state[2], (List)state[3], Conversions.booleanValue(state[4]), (OkhttpUploadModel.UploadCallback)state[5], (JoinPoint)state[6]);
      return null;
   }
}
