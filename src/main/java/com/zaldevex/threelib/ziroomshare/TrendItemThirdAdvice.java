/*
 * Around closure that forwards the stored TrendItem and JoinPoint to
 * FillDropDownClosure.TrendPresenter.TrendItem.thirdBody and passes back whatever it returns.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrendItemThirdAdvice extends AroundClosure {
   public TrendItemThirdAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.TrendPresenter.TrendItem.thirdBody((FillDropDownClosure.TrendPresenter.TrendItem)state[0], (JoinPoint)state[1]);
   }
}
