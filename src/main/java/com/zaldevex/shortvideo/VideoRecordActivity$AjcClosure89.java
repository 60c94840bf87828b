/*
 * Lets an around advice resume the _access$900 body with the saved activity and JoinPoint, and
 * returns its result object unchanged.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure89 extends AroundClosure {
   public VideoRecordActivity$AjcClosure89(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return VideoRecordActivity._access$900_aroundBody88((VideoRecordActivity)state[0], (JoinPoint)state[1]);
   }
}
