/*
 * Runs the body of UploadType.values(), which is held in values_aroundBody0, when an advice around
 * that call proceeds.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnumValuesAdvice extends AroundClosure {
   public EnumValuesAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only a join point is stored, because values() takes no arguments.
      return OkhttpUploadModel.UploadType.values_aroundBody0((JoinPoint)state[0]);
   }
}
