/*
 * Closure that resumes OkHttpManager.doUnBindToken with the captured manager, PushChannel and join
 * point; it returns null, so the advice receives no value.
 */
package com.zaldevex.pushlib.okhttp;

import com.zaldevex.pushlib.core.PushChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProcessResponseClosure extends AroundClosure {
   public ProcessResponseClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OkHttpManager.doUnBindToken((OkHttpManager)state[0], (PushChannel)state[1], (JoinPoint)state[2]);
      return null;
   }
}
