/*
 * Replays an image-URL refresh by passing a string, a long and a RefreshImageUrlCallback to
 * NewUploadModule.refreshImageUrlExpiredWrapper.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
* AspectJ-generated around closure.
*/
public class TimedStringAdvice extends AroundClosure {
   public TimedStringAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 holds the long in boxed form, and Conversions.longValue unboxes it; for example, a
      // stored Long 60000 becomes 60000L.
      NewUploadModule.refreshImageUrlExpiredWrapper((String)state[0], Conversions.longValue(state[1]), (NewUploadModule.RefreshImageUrlCallback)state[2], (JoinPoint)state[3]);
      return null;
   }
}
