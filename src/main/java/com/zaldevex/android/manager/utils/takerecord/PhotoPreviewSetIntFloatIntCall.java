/*
 * Replays PhotoPreviewActivity.onPageScrolledBody from a five-slot state array holding the
 * activity, an int, a float, another int and the JoinPoint, in that order.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPreviewSetIntFloatIntCall extends org.aspectj.runtime.internal.AroundClosure {
   public PhotoPreviewSetIntFloatIntCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 to 3 arrive boxed, so Conversions unboxes them: state {a, 2, 0.5f, 120, jp}
      // becomes onPageScrolledBody(a, 2, 0.5f, 120, jp); run's own args are not read.
      PhotoPreviewActivity.onPageScrolledBody((com.zaldevex.android.manager.utils.takerecord.PhotoPreviewActivity)state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
      return null;
   }
}
