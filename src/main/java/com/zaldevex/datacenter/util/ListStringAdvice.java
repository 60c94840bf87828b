/*
 * Forwards a stored string, List and UploadCallback2 to OkhttpUploadModel.listStrings when the
 * surrounding advice proceeds.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListStringAdvice extends AroundClosure {
   public ListStringAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The four slots 0 to 3 are read in order, and null is returned afterward.
      OkhttpUploadModel.listStrings((String)state[0], (List)state[1], (OkhttpUploadModel.UploadCallback2)state[2], (JoinPoint)state[3]);
      return null;
   }
}
