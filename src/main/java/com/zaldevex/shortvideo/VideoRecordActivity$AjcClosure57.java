/*
 * Lets an around advice resume the showChooseDialog body: run passes the saved activity and
 * JoinPoint to it and returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure57 extends AroundClosure {
   public VideoRecordActivity$AjcClosure57(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      VideoRecordActivity.showChooseDialog_aroundBody56((VideoRecordActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
