/*
 * Replays a captured ArrayList upload when the surrounding advice proceeds, passing the stored
 * arguments to OkhttpUploadModel.uploadArrayList in the order they were saved.
 */
package com.zaldevex.datacenter.util;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
* AspectJ-generated around closure.
*/
public class ArrayListUploadAdvice extends AroundClosure {
   public ArrayListUploadAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 0 to 4 must hold the string, UploadType, ArrayList, UploadCallback and join point in
      // that order. The run argument array is ignored, and null is returned.
      OkhttpUploadModel.uploadArrayList((String)state[0], (OkhttpUploadModel.UploadType)state[1], (ArrayList)state[2], (OkhttpUploadModel.UploadCallback)state[3], (JoinPoint)state[4]);
      return null;
   }
}
