/*
 * Lets an around advice resume the _access$700 body: run passes the saved activity and JoinPoint
 * to it and returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure85 extends AroundClosure {
   public VideoRecordActivity$AjcClosure85(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      VideoRecordActivity._access$700_aroundBody84((VideoRecordActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
