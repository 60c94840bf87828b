/*
 * Replays PushCustomMessageProcessor.fillIntentImpl from an around advice. Two Strings, an
 * ExtraInfo, a boolean and an Intent come from state slots 1 to 5, the processor from slot 0 and
 * the join point from slot 6.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import android.content.Intent;

import com.zaldevex.android.manager.bean.ExtraInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowIntentClosure extends AroundClosure {
  public ShowIntentClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    String firstText = (String) this.state[1];
    String secondText = (String) this.state[2];
    ExtraInfo extraInfo = (ExtraInfo) this.state[3];
    // The boolean is stored boxed and unwrapped here. run returns null, and any value from the
    // target is dropped.
    boolean flag = Conversions.booleanValue(this.state[4]);
    Intent intent = (Intent) this.state[5];
    PushCustomMessageProcessor.fillIntentImpl(processor, firstText, secondText, extraInfo, flag, intent, (JoinPoint) this.state[6]);
    return null;
  }
}
