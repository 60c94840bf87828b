/*
 * Lets around advice proceed to the builder's cancel-on-touch-outside implementation and get its
 * boolean result back boxed.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that proceeds to the builder's cancel-on-touch-outside getter.
public class BooleanResultInvoker extends AroundClosure {
  public BooleanResultInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The builder is read from state[0] and the join point from state[1], so the constructor's
    // array must hold them in that order.
    return Conversions.booleanObject(CommonExplainDialog.DialogConfigBuilder.isCanceledOnTouchOutsideImpl((CommonExplainDialog.DialogConfigBuilder)this.state[0], (JoinPoint)this.state[1]));
  }
}
