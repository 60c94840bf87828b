/*
 * Forwards a stored string and UploadCallback2 to OkhttpUploadModel.registerCallback when the
 * advice proceeds. It is the string-keyed counterpart of ListCallbackAdvice.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
* AspectJ-generated around closure.
*/
public class UploadCallbackAdvice extends AroundClosure {
   public UploadCallbackAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Any result is discarded, and null is returned.
      OkhttpUploadModel.registerCallback((String)state[0], (OkhttpUploadModel.UploadCallback2)state[1], (JoinPoint)state[2]);
      return null;
   }
}
