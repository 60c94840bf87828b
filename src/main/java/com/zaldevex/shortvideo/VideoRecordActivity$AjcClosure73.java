/*
 * Lets an around advice resume the _access$200 body with the saved activity and JoinPoint, and
 * returns its result object unchanged.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure73 extends AroundClosure {
   public VideoRecordActivity$AjcClosure73(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return VideoRecordActivity._access$200_aroundBody72((VideoRecordActivity)state[0], (JoinPoint)state[1]);
   }
}
