/*
 * Holds a deferred call to ConversationAspect.stringListAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationStringListAdviceClosure extends AroundClosure {
  public ConversationStringListAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads four slots: aspect, String, List and JoinPoint. The List is a raw type, so this cast
    // does not check its element type.
    ConversationAspect.stringListAroundBody((ConversationAspect) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
    return null;
  }
}
