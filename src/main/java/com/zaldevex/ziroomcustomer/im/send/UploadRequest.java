/*
 * Calls RequesterAspect.postCommonLanguageList with the arguments stored in the closure's state
 * array, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.send;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UploadRequest extends AroundClosure {
   public UploadRequest(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Four Strings are followed by a ServerCallBack, not an upload callback, in slot 4, and then
      // the JoinPoint in slot 5.
      RequesterAspect.postCommonLanguageList((String)state[0], (String)state[1], (String)state[2], (String)state[3], (ServerCallBack)state[4], (JoinPoint)state[5]);
      return null;
   }
}
