/*
 * Replays a call to PhotoPreviewActivity.onPageSelectedBody through AspectJ's AroundClosure, using
 * the activity, an int and the JoinPoint kept in the captured state array.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPreviewSetIntCall extends org.aspectj.runtime.internal.AroundClosure {
   public PhotoPreviewSetIntCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The args parameter is not read; state {activity, Integer 3, jp} becomes
      // onPageSelectedBody(activity, 3, jp), and null is returned because the body yields no
      // value.
      PhotoPreviewActivity.onPageSelectedBody((com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
