/*
 * Lets an around advice resume the _access$1200 body from its saved state array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure95 extends AroundClosure {
   public VideoRecordActivity$AjcClosure95(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // The body takes only the activity and JoinPoint, and its boolean result is boxed into an
      // Object.
      return Conversions.booleanObject(VideoRecordActivity._access$1200_aroundBody94((VideoRecordActivity)state[0], (JoinPoint)state[1]));
   }
}
