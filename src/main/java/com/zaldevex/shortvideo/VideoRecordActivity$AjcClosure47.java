/*
 * Lets an around advice resume the onSaveVideoCanceled body: run passes the saved activity and
 * JoinPoint to it and returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure47 extends AroundClosure {
   public VideoRecordActivity$AjcClosure47(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      VideoRecordActivity.onSaveVideoCanceled_aroundBody46((VideoRecordActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
