/*
 * Packs a deferred call to RentImVideoCallGlobalUtils.bindActivityBody into an AspectJ
 * around-closure.
 */
package com.zaldevex.android.manager.im;

import android.app.Activity;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 环绕通知闭包，回调 RentImVideoCallGlobalUtils 的方法体
 */
public class InitClosure extends AroundClosure {
   public InitClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The instance, Activity, IMMessage and JoinPoint come from state slots 0 to 3, and run
      // always returns null.
      RentImVideoCallGlobalUtils.bindActivityBody((RentImVideoCallGlobalUtils) state[0], (Activity) state[1], (IMMessage) state[2], (JoinPoint) state[3]);
      return null;
   }
}
