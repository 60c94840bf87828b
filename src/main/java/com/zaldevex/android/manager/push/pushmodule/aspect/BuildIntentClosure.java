/*
 * Carries a fixed nine-slot state array into an AspectJ around advice and, when the advice
 * proceeds, replays the call on PushCustomMessageProcessor.fillIntentWithNotifyImpl with each slot
 * cast back to its parameter type.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import android.content.Intent;

import com.zaldevex.android.manager.bean.ExtraInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BuildIntentClosure extends AroundClosure {
  public BuildIntentClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    String firstText = (String) this.state[1];
    String secondText = (String) this.state[2];
    ExtraInfo extraInfo = (ExtraInfo) this.state[3];
    // Slots 4, 6 and 7 hold boxed primitives, so Conversions unwraps them. The slot order is
    // fixed, and an array in any other order makes these casts throw ClassCastException.
    boolean flag = Conversions.booleanValue(this.state[4]);
    Intent intent = (Intent) this.state[5];
    boolean notifyFlag = Conversions.booleanValue(this.state[6]);
    int number = Conversions.intValue(this.state[7]);
    return PushCustomMessageProcessor.fillIntentWithNotifyImpl(processor, firstText, secondText, extraInfo, flag, intent, notifyFlag, number, (JoinPoint) this.state[8]);
  }
}
