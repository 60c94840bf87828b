/*
 * Passes a stored File to OkhttpUploadModel.readFile when the advice proceeds, and returns
 * whatever that method produces.
 */
package com.zaldevex.datacenter.util;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
* AspectJ-generated around closure.
*/
public class FileUploadAdvice extends AroundClosure {
   public FileUploadAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The argument array given to run is not read; only the constructor's state is.
      return OkhttpUploadModel.readFile((File)state[0], (JoinPoint)state[1]);
   }
}
