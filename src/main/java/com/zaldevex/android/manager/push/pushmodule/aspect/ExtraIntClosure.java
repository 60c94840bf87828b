/*
 * Unpacks a four-slot state array (processor, ExtraInfo, boxed int, join point) and forwards it to
 * PushCustomMessageProcessor.createDeleteIntentImpl when an AspectJ around advice proceeds,
 * returning that method's result unchanged.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import com.zaldevex.android.manager.bean.ExtraInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExtraIntClosure extends AroundClosure {
  public ExtraIntClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    ExtraInfo extraInfo = (ExtraInfo) this.state[1];
    // Slot 2 holds a boxed Integer, and Conversions.intValue turns it back into the int parameter.
    int number = Conversions.intValue(this.state[2]);
    return PushCustomMessageProcessor.createDeleteIntentImpl(processor, extraInfo, number, (JoinPoint) this.state[3]);
  }
}
