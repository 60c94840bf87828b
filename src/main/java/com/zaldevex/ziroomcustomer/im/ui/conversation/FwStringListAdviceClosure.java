/*
 * Holds a deferred call to ConversationModel.stringListAroundBody for AspectJ around advice to
 * run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwStringListAdviceClosure extends AroundClosure {
  public FwStringListAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads four slots: model, String, raw List and JoinPoint. This cast does not check the list's
    // element types.
    ConversationModel.stringListAroundBody((ConversationModel) state[0], (String) state[1], (List) state[2], (JoinPoint) state[3]);
    return null;
  }
}
