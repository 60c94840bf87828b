/*
 * Holds a deferred call to ConversationAspect.listAroundBody, which runs when AspectJ around
 * advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationListAdviceClosure extends AroundClosure {
  public ConversationListAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Takes its values from the captured state, not from args: aspect, list and JoinPoint. Any
    // result is dropped.
    ConversationAspect.listAroundBody((ConversationAspect) state[0], (List) state[1], (JoinPoint) state[2]);
    return null;
  }
}
