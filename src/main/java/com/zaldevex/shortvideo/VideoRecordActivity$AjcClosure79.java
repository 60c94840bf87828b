/*
 * Lets an around advice resume the _access$500 body with the saved activity and JoinPoint, and
 * returns its result object unchanged.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure79 extends AroundClosure {
   public VideoRecordActivity$AjcClosure79(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return VideoRecordActivity._access$500_aroundBody78((VideoRecordActivity)state[0], (JoinPoint)state[1]);
   }
}
