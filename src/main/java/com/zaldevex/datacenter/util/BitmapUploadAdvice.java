/*
 * Replays a captured Bitmap upload when the advice proceeds, forwarding the stored values to
 * OkhttpUploadModel.uploadBitmap.
 */
package com.zaldevex.datacenter.util;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BitmapUploadAdvice extends AroundClosure {
   public BitmapUploadAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // Only the state saved by the constructor is read, not the run argument. Nothing is passed
      // back, so null is returned.
      Object[] state = this.state;
      OkhttpUploadModel.uploadBitmap((String)state[0], (OkhttpUploadModel.UploadType)state[1], (Bitmap)state[2], (OkhttpUploadModel.UploadCallback)state[3], (JoinPoint)state[4]);
      return null;
   }
}
