/*
 * Forwards stored bytes, a string and a privacy-image callback to
 * NewUploadModule.uploadPrivacyImageBytesWrapper when the advice proceeds.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
* AspectJ-generated around closure.
*/
public class BytesWriteAdvice extends AroundClosure {
   public BytesWriteAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Any outcome is left to the callback in slot 2, and run itself returns null.
      NewUploadModule.uploadPrivacyImageBytesWrapper((byte[])state[0], (String)state[1], (NewUploadModule.PrivacyImageUploadCallback)state[2], (JoinPoint)state[3]);
      return null;
   }
}
