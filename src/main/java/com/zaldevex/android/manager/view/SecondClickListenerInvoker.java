package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that proceeds to the builder's second click listener getter.
public class SecondClickListenerInvoker extends AroundClosure {
  /**
   * args becomes state, so callers must pack the builder first and the join point second.
   */
  public SecondClickListenerInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    return CommonExplainDialog.DialogConfigBuilder.getSecondClickListenerImpl((CommonExplainDialog.DialogConfigBuilder)this.state[0], (JoinPoint)this.state[1]);
  }
}
