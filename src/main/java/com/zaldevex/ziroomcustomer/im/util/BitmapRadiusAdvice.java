/*
 * Closure that, when proceeded, calls BitmapUtils.radius on a captured Bitmap, integer and join
 * point and returns its result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BitmapRadiusAdvice extends AroundClosure {
   public BitmapRadiusAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is unboxed to int; the helper's result is returned as is.
      return BitmapUtils.radius((Bitmap)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
   }
}
