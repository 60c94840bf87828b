/*
 * Hands the processor and String in state slots 0 and 1, plus the join point in slot 2, to
 * PushCustomMessageProcessor.checkNewClewImpl when the around advice proceeds. Any result is
 * discarded, and run returns null.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NotifyStringClosure extends AroundClosure {
  public NotifyStringClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    String text = (String) this.state[1];
    PushCustomMessageProcessor.checkNewClewImpl(processor, text, (JoinPoint) this.state[2]);
    return null;
  }
}
