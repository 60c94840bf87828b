/*
 * Around closure that, when run, passes its stored Bitmap at index 0 and JoinPoint at index 1 to
 * HouseCollectionPresenter.transformBitmapBody and returns its result unchanged.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapTransformAdvice extends AroundClosure {
   public BitmapTransformAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return HouseCollectionPresenter.transformBitmapBody((Bitmap)state[0], (JoinPoint)state[1]);
   }
}
