/*
 * Around closure that calls QualityImageView.initViewAdvice with the view and join point captured
 * at construction. It ignores run's own argument.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class QualityImageViewInvoker extends org.aspectj.runtime.internal.AroundClosure {
   public QualityImageViewInvoker(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      QualityImageView.initViewAdvice((QualityImageView)state[0], (JoinPoint)state[1]);
      return null;
   }
}
