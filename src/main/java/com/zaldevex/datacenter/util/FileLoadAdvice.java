/*
 * Reads a stored File through NewUploadModule.getBytesWrapper and returns that result to the
 * advice that proceeds.
 */
package com.zaldevex.datacenter.util;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FileLoadAdvice extends AroundClosure {
   public FileLoadAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 is the File and slot 1 the join point.
      return NewUploadModule.getBytesWrapper((File)state[0], (JoinPoint)state[1]);
   }
}
