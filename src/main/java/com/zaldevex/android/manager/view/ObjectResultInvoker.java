package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that proceeds to the builder's layout params getter.
public class ObjectResultInvoker extends AroundClosure {
  public ObjectResultInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The args parameter is ignored; state[0] must hold the builder and state[1] its join point.
    return CommonExplainDialog.DialogConfigBuilder.getLayoutParamsImpl((CommonExplainDialog.DialogConfigBuilder)this.state[0], (JoinPoint)this.state[1]);
  }
}
