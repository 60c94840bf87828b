/*
 * Lets an around advice resume the onSaveVideoSuccess body: run casts the saved slots to activity,
 * String and JoinPoint, calls it and returns null.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure49 extends AroundClosure {
   public VideoRecordActivity$AjcClosure49(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      VideoRecordActivity.onSaveVideoSuccess_aroundBody48((VideoRecordActivity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
