/*
 * Lets an around advice resume the onResume body: run passes the saved activity and JoinPoint to
 * it and returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure9 extends AroundClosure {
   public VideoRecordActivity$AjcClosure9(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      VideoRecordActivity.onResume_aroundBody8((VideoRecordActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
