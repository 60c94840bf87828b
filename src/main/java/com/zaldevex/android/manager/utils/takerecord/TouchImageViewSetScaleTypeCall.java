/*
 * Replays TouchImageView.setScaleTypeBody with the view, three floats, an ImageView.ScaleType and
 * the JoinPoint from a six-slot state, returning null afterwards.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageViewSetScaleTypeCall extends org.aspectj.runtime.internal.AroundClosure {
   public TouchImageViewSetScaleTypeCall(Object[] state) {
      super(state);
   }

   // Unpacks the join point state and runs the original method body.
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 to 3 are unboxed to float, while slot 4 is a reference and is cast directly to
      // ImageView.ScaleType without any Conversions call.
      TouchImageView.setScaleTypeBody((TouchImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), (ImageView.ScaleType)state[4], (JoinPoint)state[5]);
      return null;
   }
}
