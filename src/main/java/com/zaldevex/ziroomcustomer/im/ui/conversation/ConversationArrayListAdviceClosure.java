/*
 * Holds a deferred call to ConversationAspect.arrayListAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationArrayListAdviceClosure extends AroundClosure {
  public ConversationArrayListAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 is the aspect, slot 1 the list and slot 2 the JoinPoint. Run ignores args and returns
    // null.
    ConversationAspect.arrayListAroundBody((ConversationAspect) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
    return null;
  }
}
