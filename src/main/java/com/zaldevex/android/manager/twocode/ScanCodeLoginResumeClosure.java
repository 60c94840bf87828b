/*
 * Holds a ScanCodeLoginActivity and a join point, and when run passes them to
 * ScanCodeLoginActivity.resume; it returns null because that call gives no value.
 */
package com.zaldevex.android.manager.twocode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanCodeLoginResumeClosure extends AroundClosure {
   public ScanCodeLoginResumeClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ScanCodeLoginActivity activity = (ScanCodeLoginActivity)state[0];
      JoinPoint thisJoinPoint = (JoinPoint)state[1];
      ScanCodeLoginActivity.resume(activity, thisJoinPoint);
      return null;
   }
}
