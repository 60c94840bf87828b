/*
 * Replays a call with a string, a List and an UploadCallback2 into
 * OkhttpUploadModel.writeListStrings when the advice proceeds.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListStringWriteAdvice extends AroundClosure {
   public ListStringWriteAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The join point in slot 3 is passed through unchanged as the last argument.
      OkhttpUploadModel.writeListStrings((String)state[0], (List)state[1], (OkhttpUploadModel.UploadCallback2)state[2], (JoinPoint)state[3]);
      return null;
   }
}
