/*
 * Around closure that casts state to presenter, ViewGroup, boxed int and JoinPoint, unboxes the
 * int, and returns TrendPresenter.viewGroupBody's result. The slot order must match whoever fills
 * the array.
 */
package com.zaldevex.threelib.ziroomshare;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrendPresenterViewGroupAdvice extends AroundClosure {
   public TrendPresenterViewGroupAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return FillDropDownClosure.TrendPresenter.viewGroupBody((FillDropDownClosure.TrendPresenter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
