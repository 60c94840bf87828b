/*
 * Calls RequesterAspect.uploadImgAndVoiceFile with a stored String, upload callback and JoinPoint,
 * then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.util.OkhttpUploadModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadFileRequest extends AroundClosure {
   public UploadFileRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Slot 1 must be an OkhttpUploadModel.UploadCallback, or the cast fails.
      RequesterAspect.uploadImgAndVoiceFile((String)state[0], (OkhttpUploadModel.UploadCallback)state[1], (JoinPoint)state[2]);
      return null;
   }
}
