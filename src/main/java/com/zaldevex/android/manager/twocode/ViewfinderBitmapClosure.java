/*
 * Holds a ViewfinderView, a Bitmap and a join point, and when run passes them to
 * ViewfinderView.drawResultBitmap, returning null.
 */
package com.zaldevex.android.manager.twocode;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewfinderBitmapClosure extends AroundClosure {
   public ViewfinderBitmapClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ViewfinderView viewfinderView = (ViewfinderView)state[0];
      Bitmap barcode = (Bitmap)state[1];
      JoinPoint thisJoinPoint = (JoinPoint)state[2];
      ViewfinderView.drawResultBitmap(viewfinderView, barcode, thisJoinPoint);
      return null;
   }
}
