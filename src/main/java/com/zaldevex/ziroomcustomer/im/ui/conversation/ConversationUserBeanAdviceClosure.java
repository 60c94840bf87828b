/*
 * Holds a deferred call to ConversationAspect.emoticonAroundBody, which takes a
 * ConversationTemplateUIContentEmoticon, for AspectJ around advice to run.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/**
 * AspectJ around-advice closure that runs the original method body.
 */
public class ConversationUserBeanAdviceClosure extends AroundClosure {
  public ConversationUserBeanAdviceClosure(Object[] state) {super(state);}
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Casts slot 1 to the emoticon content type and slot 2 to JoinPoint. Args is ignored and null
    // is returned.
    ConversationAspect.emoticonAroundBody((ConversationAspect) state[0], (ConversationTemplateUIContentEmoticon) state[1], (JoinPoint) state[2]);
    return null;
  }
}
