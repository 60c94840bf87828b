/*
 * Restores the processor, an ExtraInfo, a String and a boolean from a five-slot state array, then
 * calls PushCustomMessageProcessor.processMessageImpl when an AspectJ around advice proceeds.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import com.zaldevex.android.manager.bean.ExtraInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowExtraClosure extends AroundClosure {
  public ShowExtraClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    ExtraInfo extraInfo = (ExtraInfo) this.state[1];
    String text = (String) this.state[2];
    // Slot 3 is a boxed Boolean that Conversions unwraps. Any result of the target is discarded,
    // and run returns null.
    boolean flag = Conversions.booleanValue(this.state[3]);
    PushCustomMessageProcessor.processMessageImpl(processor, extraInfo, text, flag, (JoinPoint) this.state[4]);
    return null;
  }
}
