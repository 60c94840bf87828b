package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that proceeds to the builder's second button text getter.
public class SecondButtonTextInvoker extends AroundClosure {
  public SecondButtonTextInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Reads only captured state, not args; casts fail if state[0] isn't a builder or state[1] no
    // join point.
    return CommonExplainDialog.DialogConfigBuilder.getSecondButtonTextImpl((CommonExplainDialog.DialogConfigBuilder)this.state[0], (JoinPoint)this.state[1]);
  }
}
