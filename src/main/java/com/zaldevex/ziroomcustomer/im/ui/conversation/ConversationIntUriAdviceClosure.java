/*
 * Holds a deferred call to ConversationAspect.intUriAroundBody for AspectJ around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.net.Uri;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationIntUriAdviceClosure extends AroundClosure {
  public ConversationIntUriAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 holds the int in boxed form, and Conversions.intValue unboxes it. Slots 2 and 3 hold
    // the Uri and the JoinPoint.
    ConversationAspect.intUriAroundBody((ConversationAspect) state[0], Conversions.intValue(state[1]), (Uri) state[2], (JoinPoint) state[3]);
    return null;
  }
}
