/*
 * Replays a message-handling call from an AspectJ around advice by passing the processor and
 * ZMessage held in state to PushCustomMessageProcessor.handleMessageImpl.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import com.zaldevex.pushlib.bean.ZMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleMessageClosure extends AroundClosure {
  public HandleMessageClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    ZMessage message = (ZMessage) this.state[1];
    PushCustomMessageProcessor.handleMessageImpl(processor, message, (JoinPoint) this.state[2]);
    // run must return an Object, so it returns null after the call and discards any result.
    return null;
  }
}
