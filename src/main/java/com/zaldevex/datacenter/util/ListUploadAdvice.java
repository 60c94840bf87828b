/*
 * Forwards a stored string, UploadType, List and UploadCallback to OkhttpUploadModel.uploadList
 * when the advice proceeds.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListUploadAdvice extends AroundClosure {
   public ListUploadAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Nothing is passed back from the call, so run yields null.
      OkhttpUploadModel.uploadList((String)state[0], (OkhttpUploadModel.UploadType)state[1], (List)state[2], (OkhttpUploadModel.UploadCallback)state[3], (JoinPoint)state[4]);
      return null;
   }
}
