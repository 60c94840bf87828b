/*
 * Lets an around advice resume the refreshSeekBar body: run passes the saved activity and
 * JoinPoint to it and returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure51 extends AroundClosure {
   public VideoRecordActivity$AjcClosure51(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      VideoRecordActivity.refreshSeekBar_aroundBody50((VideoRecordActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
