/*
 * Lets an around advice resume the chooseCameraFacingId body and hands back the object that body
 * returns, with no cast or conversion.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure55 extends AroundClosure {
   public VideoRecordActivity$AjcClosure55(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      return VideoRecordActivity.chooseCameraFacingId_aroundBody54((VideoRecordActivity)state[0], (JoinPoint)state[1]);
   }
}
