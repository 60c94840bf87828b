package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.listener.LoginListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class ConversationAdvice extends AroundClosure {
   public ConversationAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The slots are target, listener, join point. The result of addLoginListener, if any, is not
      // passed back.
      Object[] state = this.state;
      IM target = (IM)state[0];
      LoginListener listener = (LoginListener)state[1];
      IM.addLoginListener(target, listener, (JoinPoint)state[2]);
      return null;
   }
}
