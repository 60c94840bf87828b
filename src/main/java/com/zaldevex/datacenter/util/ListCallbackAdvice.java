/*
 * Replays a call that pairs a List with an UploadCallback2, forwarding both to
 * OkhttpUploadModel.registerListCallback when the advice proceeds.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
* AspectJ-generated around closure.
*/
public class ListCallbackAdvice extends AroundClosure {
   public ListCallbackAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Any result of the call is discarded, and run returns null.
      OkhttpUploadModel.registerListCallback((List)state[0], (OkhttpUploadModel.UploadCallback2)state[1], (JoinPoint)state[2]);
      return null;
   }
}
