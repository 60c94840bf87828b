/*
 * Forwards the processor and a String from state to PushCustomMessageProcessor.getCkDetailUrlImpl
 * when an around advice proceeds, and returns that method's result as the advice's result.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseExtraClosure extends AroundClosure {
  public ParseExtraClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    String text = (String) this.state[1];
    return PushCustomMessageProcessor.getCkDetailUrlImpl(processor, text, (JoinPoint) this.state[2]);
  }
}
