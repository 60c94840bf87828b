/*
 * Holds a deferred call to BaseChatUIActivity$5.doInBackgroundBody so that AspectJ around advice
 * can run it when it proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class BaseChatUIActivityListAdviceClosure extends AroundClosure {
  public BaseChatUIActivityListAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The state slots must be receiver, template, view and JoinPoint in that order, or a cast
    // throws ClassCastException. The args passed to run are not used.
    BaseChatUIActivity$5.doInBackgroundBody((BaseChatUIActivity$5) state[0], (ConversationTemplate) state[1], (ConversationView) state[2], (JoinPoint) state[3]);
    return null;
  }
}
