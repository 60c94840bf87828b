/*
 * Around closure with no dialog in its state: index 0 holds a Context and index 1 a JoinPoint, and
 * both go to FillDropDownClosure.contextBody, whose result is returned.
 */
package com.zaldevex.threelib.ziroomshare;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextReturnAdvice extends AroundClosure {
   public ContextReturnAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.contextBody((Context)state[0], (JoinPoint)state[1]);
   }
}
