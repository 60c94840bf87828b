/*
 * Lets an around advice resume the onRecordCompleted body: run passes the saved activity and
 * JoinPoint to it and returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure41 extends AroundClosure {
   public VideoRecordActivity$AjcClosure41(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      VideoRecordActivity.onRecordCompleted_aroundBody40((VideoRecordActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
