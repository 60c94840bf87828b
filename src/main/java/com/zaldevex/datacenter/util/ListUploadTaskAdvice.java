/*
 * Replays a list upload with two strings, an UploadType, a List, an UploadCallback and a boolean
 * into OkhttpUploadModel.uploadListTask.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
* AspectJ-generated around closure.
*/
public class ListUploadTaskAdvice extends AroundClosure {
   public ListUploadTaskAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The boolean in slot 5 is stored boxed and is unboxed here. The join point comes last, in
      // slot 6.
      OkhttpUploadModel.uploadListTask((String)state[0], (String)state[1], (OkhttpUploadModel.UploadType)state[2], (List)state[3], (OkhttpUploadModel.UploadCallback)state[4], Conversions.booleanValue(state[5]), (JoinPoint)state[6]);
      return null;
   }
}
