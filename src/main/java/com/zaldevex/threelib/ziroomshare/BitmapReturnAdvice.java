/*
 * Around closure whose run ignores its argument and calls FillDropDownClosure.bitmapBody with its
 * stored state, cast as dialog, Bitmap and JoinPoint, and returns that call's result.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapReturnAdvice extends AroundClosure {
   public BitmapReturnAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.bitmapBody((FillDropDownClosure)state[0], (Bitmap)state[1], (JoinPoint)state[2]);
   }
}
