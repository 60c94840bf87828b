/*
 * Lets an around advice resume the onClickDelete body: run casts slot 1 to an Android View, passes
 * it with the activity and JoinPoint, and returns null.
 */
package com.zaldevex.shortvideo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoRecordActivity$AjcClosure7 extends AroundClosure {
   public VideoRecordActivity$AjcClosure7(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      VideoRecordActivity.onClickDelete_aroundBody6((VideoRecordActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
