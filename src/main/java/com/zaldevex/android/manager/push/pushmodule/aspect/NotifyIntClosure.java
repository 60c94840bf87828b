/*
 * Replays a call to PushCustomMessageProcessor.updateImpl from an AspectJ around advice, restoring
 * the processor, a String, an int and a Context from a five-slot state array.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NotifyIntClosure extends AroundClosure {
  public NotifyIntClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    String text = (String) this.state[1];
    // The int arrives boxed in slot 2 and is unwrapped by Conversions. Any result of the target is
    // discarded, and run returns null.
    int number = Conversions.intValue(this.state[2]);
    Context context = (Context) this.state[3];
    PushCustomMessageProcessor.updateImpl(processor, text, number, context, (JoinPoint) this.state[4]);
    return null;
  }
}
