/*
 * Resumes PushImMsgProcessor.fillIntent inside TraceAspect's around advice. It restores the
 * processor, the ImMsgPushModel and its role from state slots 0 to 2 and returns the
 * SplashActivity Intent built by fillIntentBody.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import com.gallera.im.model.ImMsgPushModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FillIntentClosure extends AroundClosure {
  public FillIntentClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushImMsgProcessor processor = (PushImMsgProcessor) this.state[0];
    ImMsgPushModel model = (ImMsgPushModel) this.state[1];
    ImMsgPushModel.IMessagePushRole role = (ImMsgPushModel.IMessagePushRole) this.state[2];
    return PushImMsgProcessor.fillIntentBody(processor, model, role, (JoinPoint) this.state[3]);
  }
}
