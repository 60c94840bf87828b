/*
 * Around closure with four state slots (presenter, TrendItem, boxed int position, JoinPoint): it
 * unboxes the int with Conversions.intValue, calls TrendPresenter.itemBody, and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrendPresenterItemAdvice extends AroundClosure {
   public TrendPresenterItemAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FillDropDownClosure.TrendPresenter.itemBody((FillDropDownClosure.TrendPresenter)state[0], (FillDropDownClosure.TrendPresenter.TrendItem)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
