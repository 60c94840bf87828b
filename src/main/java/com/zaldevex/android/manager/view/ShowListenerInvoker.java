package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that proceeds to the builder's show listener getter.
public class ShowListenerInvoker extends AroundClosure {
  /**
   * args becomes state; order matters: the builder goes first, then the join point that run passes
   * along.
   */
  public ShowListenerInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    return CommonExplainDialog.DialogConfigBuilder.getShowListenerImpl((CommonExplainDialog.DialogConfigBuilder)this.state[0], (JoinPoint)this.state[1]);
  }
}
