/*
 * Calls RequesterAspect.postQueryFriends with the arguments stored in the closure's state array,
 * then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendIntIntRequest extends AroundClosure {
   public SendIntIntRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Three Strings are followed by two ints in slots 3 and 4, each unboxed from its wrapper,
      // then the ServerCallBack and the JoinPoint.
      RequesterAspect.postQueryFriends((String)state[0], (String)state[1], (String)state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (ServerCallBack)state[5], (JoinPoint)state[6]);
      return null;
   }
}
