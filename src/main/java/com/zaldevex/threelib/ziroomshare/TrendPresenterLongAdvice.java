/*
 * Around closure that unboxes the int at state index 1, calls TrendPresenter.longBody with the
 * presenter and JoinPoint, and boxes the primitive long through Conversions.longObject for run's
 * Object result.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrendPresenterLongAdvice extends AroundClosure {
   public TrendPresenterLongAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.longObject(FillDropDownClosure.TrendPresenter.longBody((FillDropDownClosure.TrendPresenter)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
