/*
 * Passes the processor and the String held in state, plus the join point, to
 * PushCustomMessageProcessor.processMessage1Impl when an around advice proceeds. Any result is
 * discarded, and run returns null.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitClosure extends AroundClosure {
  public SubmitClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    String text = (String) this.state[1];
    PushCustomMessageProcessor.processMessage1Impl(processor, text, (JoinPoint) this.state[2]);
    return null;
  }
}
