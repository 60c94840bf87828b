/*
 * Holds a deferred call to ConversationModel.arrayListAroundBody for AspectJ around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class FwArrayListAdviceClosure extends AroundClosure {
  public FwArrayListAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The receiver, ArrayList and JoinPoint come from state slots 0 to 2. No value is returned.
    ConversationModel.arrayListAroundBody((ConversationModel) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
    return null;
  }
}
