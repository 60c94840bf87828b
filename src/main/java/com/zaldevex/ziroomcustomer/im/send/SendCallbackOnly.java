/*
 * Calls RequesterAspect.postGetToken with a stored callback and JoinPoint, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendCallbackOnly extends AroundClosure {
   public SendCallbackOnly(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Only two slots are read: the ServerCallBack and then the JoinPoint.
      RequesterAspect.postGetToken((ServerCallBack)state[0], (JoinPoint)state[1]);
      return null;
   }
}
