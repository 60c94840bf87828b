/*
 * Around closure that calls TrendPresenter.TrendItem.firstBody with the TrendItem at state index 0
 * and the JoinPoint at index 1, and returns its result unchanged.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrendItemFirstAdvice extends AroundClosure {
   public TrendItemFirstAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.TrendPresenter.TrendItem.firstBody((FillDropDownClosure.TrendPresenter.TrendItem)state[0], (JoinPoint)state[1]);
   }
}
