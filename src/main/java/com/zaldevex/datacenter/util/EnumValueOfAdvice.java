/*
 * Lets an advice around UploadType.valueOf proceed by calling the extracted body
 * valueOf_aroundBody2 with the stored name string.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnumValueOfAdvice extends AroundClosure {
   public EnumValueOfAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The matched constant is returned as an Object for the advice to pass on.
      return OkhttpUploadModel.UploadType.valueOf_aroundBody2((String)state[0], (JoinPoint)state[1]);
   }
}
