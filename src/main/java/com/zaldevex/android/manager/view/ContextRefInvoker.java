package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that proceeds to the builder's context reference getter.
public class ContextRefInvoker extends AroundClosure {
  /**
   * args becomes state; the builder must come first and the join point second, or run's casts
   * fail.
   */
  public ContextRefInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    return CommonExplainDialog.DialogConfigBuilder.getContextRefImpl((CommonExplainDialog.DialogConfigBuilder)this.state[0], (JoinPoint)this.state[1]);
  }
}
