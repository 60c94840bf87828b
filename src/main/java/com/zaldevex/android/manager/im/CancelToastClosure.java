/*
 * Around-closure whose run ignores its args, calls
 * RentImVideoCallGlobalUtils.stopRingAndDismissBody with the instance in state[0] and the join
 * point in state[1], and returns null.
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 环绕通知闭包，回调 RentImVideoCallGlobalUtils 的方法体
 */
public class CancelToastClosure extends AroundClosure {
   public CancelToastClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RentImVideoCallGlobalUtils.stopRingAndDismissBody((RentImVideoCallGlobalUtils) state[0], (JoinPoint) state[1]);
      return null;
   }
}
