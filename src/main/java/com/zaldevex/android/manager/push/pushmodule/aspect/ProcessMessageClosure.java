/*
 * Runs the static processMessage, which holds the logic of PushImMsgProcessor.handleMessage, once
 * TraceAspect's around advice proceeds. The processor and ZMessage come from state slots 0 and 1,
 * and null is returned for the void call.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import com.zaldevex.pushlib.bean.ZMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProcessMessageClosure extends AroundClosure {
  public ProcessMessageClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushImMsgProcessor processor = (PushImMsgProcessor) this.state[0];
    ZMessage message = (ZMessage) this.state[1];
    PushImMsgProcessor.processMessage(processor, message, (JoinPoint) this.state[2]);
    return null;
  }
}
