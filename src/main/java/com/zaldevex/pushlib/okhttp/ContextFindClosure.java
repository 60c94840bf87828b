/*
 * Closure for a static factory: its state holds only a Context and the join point, and run returns
 * the result of OkHttpManager.createInstance.
 */
package com.zaldevex.pushlib.okhttp;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextFindClosure extends AroundClosure {
   public ContextFindClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return OkHttpManager.createInstance((Context)state[0], (JoinPoint)state[1]);
   }
}
