/*
 * Lets around advice proceed to the builder's content gravity implementation and get its int
 * result back boxed.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that proceeds to the builder's content gravity getter.
public class IntResultInvoker extends AroundClosure {
  public IntResultInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Conversions.intObject boxes the primitive because run must return an Object; state[0] holds
    // the builder and state[1] the join point.
    return Conversions.intObject(CommonExplainDialog.DialogConfigBuilder.getContentGravityImpl((CommonExplainDialog.DialogConfigBuilder)this.state[0], (JoinPoint)this.state[1]));
  }
}
