/*
 * Calls RequesterAspect.uploadVideoImgFile with a stored Android Bitmap, upload callback and
 * JoinPoint, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import android.graphics.Bitmap;

import com.zaldevex.datacenter.util.OkhttpUploadModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadBitmapRequest extends AroundClosure {
   public UploadBitmapRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // The callback slot needs an OkhttpUploadModel.UploadCallback rather than a ServerCallBack,
      // or the cast fails.
      RequesterAspect.uploadVideoImgFile((Bitmap)state[0], (OkhttpUploadModel.UploadCallback)state[1], (JoinPoint)state[2]);
      return null;
   }
}
