/*
 * Closure that forwards the stored raw List and the JoinPoint to
 * StringUtils.processList_aroundBody46, and never consults the args passed to run.
 */
package com.zaldevex.android.manager.utils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListNInvoker extends AroundClosure {
   public ListNInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.processList_aroundBody46((List)state[0], (JoinPoint)state[1]);
   }
}
