/*
 * Around-closure whose run ignores its args and returns the result of
 * RentImVideoCallGlobalUtils.getNameViewBody, called with the instance in state[0] and the join
 * point in state[1].
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 环绕通知闭包，回调 RentImVideoCallGlobalUtils 的方法体
 */
public class CanBackgroundCheckClosure extends AroundClosure {
   public CanBackgroundCheckClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return RentImVideoCallGlobalUtils.getNameViewBody((RentImVideoCallGlobalUtils) state[0], (JoinPoint) state[1]);
   }
}
