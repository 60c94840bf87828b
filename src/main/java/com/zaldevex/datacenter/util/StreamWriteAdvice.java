/*
 * Forwards a privacy-image callback, an InputStream and a string to
 * NewUploadModule.uploadPrivacyImageStreamBody when the advice proceeds.
 */
package com.zaldevex.datacenter.util;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
* AspectJ-generated around closure.
*/
public class StreamWriteAdvice extends AroundClosure {
   public StreamWriteAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Here the callback sits in slot 0, ahead of the data. In BytesWriteAdvice it comes after
      // the data instead.
      NewUploadModule.uploadPrivacyImageStreamBody((NewUploadModule.PrivacyImageUploadCallback)state[0], (InputStream)state[1], (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
