/*
 * Lets an around advice resume the _access$1000 body from its saved state array.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoRecordActivity$AjcClosure91 extends AroundClosure {
   public VideoRecordActivity$AjcClosure91(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      // Slot 1 unboxes to boolean, and because the body returns nothing, run returns null.
      VideoRecordActivity._access$1000_aroundBody90((VideoRecordActivity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
