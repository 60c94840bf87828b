package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that proceeds to the builder's dismiss listener getter.
public class DismissListenerInvoker extends AroundClosure {
  public DismissListenerInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The args passed to run are ignored; the target and join point come from the captured state
    // array.
    return CommonExplainDialog.DialogConfigBuilder.getDismissListenerImpl((CommonExplainDialog.DialogConfigBuilder)this.state[0], (JoinPoint)this.state[1]);
  }
}
