/*
 * Resumes PushImMsgProcessor.createImMessageBean from inside TraceAspect's around advice by
 * passing the processor and extra JSON string held in state to createImMessageBeanBody. It returns
 * that parsed bean, which may be null.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateBeanClosure extends AroundClosure {
  public CreateBeanClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushImMsgProcessor processor = (PushImMsgProcessor) this.state[0];
    String extraJson = (String) this.state[1];
    return PushImMsgProcessor.createImMessageBeanBody(processor, extraJson, (JoinPoint) this.state[2]);
  }
}
