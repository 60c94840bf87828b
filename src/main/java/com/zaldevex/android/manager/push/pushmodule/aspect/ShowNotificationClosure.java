/*
 * Restores an Intent, an ExtraInfo and a String from state slots 1 to 3. It passes them, with the
 * processor and join point, to PushCustomMessageProcessor.fillContentIntentImpl once the around
 * advice proceeds.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import android.content.Intent;

import com.zaldevex.android.manager.bean.ExtraInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowNotificationClosure extends AroundClosure {
  public ShowNotificationClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    Intent intent = (Intent) this.state[1];
    ExtraInfo extraInfo = (ExtraInfo) this.state[2];
    String text = (String) this.state[3];
    PushCustomMessageProcessor.fillContentIntentImpl(processor, intent, extraInfo, text, (JoinPoint) this.state[4]);
    // Any value from the target is discarded, so the advice always sees null.
    return null;
  }
}
