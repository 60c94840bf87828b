/*
 * Completes PushImMsgProcessor.startSplashActivity from inside TraceAspect's around advice. It
 * reads context, friend id, boxed top flag, scene and conversation id from slots 1 to 5, in the
 * order startSplashActivity stores them, then calls startSplashActivityBody.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartSplashClosure extends AroundClosure {
  public StartSplashClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushImMsgProcessor.startSplashActivityBody((PushImMsgProcessor) this.state[0], (Context) this.state[1], (String) this.state[2], Conversions.booleanValue(this.state[3]), (String) this.state[4], (String) this.state[5], (JoinPoint) this.state[6]);
    return null;
  }
}
