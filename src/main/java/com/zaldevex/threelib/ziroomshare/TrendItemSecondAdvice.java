/*
 * Around closure whose run ignores its argument and returns TrendPresenter.TrendItem.secondBody's
 * result for the stored TrendItem and JoinPoint.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrendItemSecondAdvice extends AroundClosure {
   public TrendItemSecondAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.TrendPresenter.TrendItem.secondBody((FillDropDownClosure.TrendPresenter.TrendItem)state[0], (JoinPoint)state[1]);
   }
}
