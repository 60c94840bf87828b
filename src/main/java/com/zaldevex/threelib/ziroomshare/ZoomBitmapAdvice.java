/*
 * Around closure built by BitmapOverListener.OnBitmapOver; its run unpacks listener, Bitmap and
 * JoinPoint in the order that method stores them, calls onBitmapOverBody, and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZoomBitmapAdvice extends AroundClosure {
   public ZoomBitmapAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      BitmapOverListener.onBitmapOverBody((BitmapOverListener)state[0], (Bitmap)state[1], (JoinPoint)state[2]);
      return null;
   }
}
