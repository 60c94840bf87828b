package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.listener.LoginListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class ConversationRemoveAdvice extends AroundClosure {
   public ConversationRemoveAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The layout matches the add variant: target, listener to remove, join point. Null is
      // returned regardless of outcome.
      Object[] state = this.state;
      IM target = (IM)state[0];
      LoginListener listener = (LoginListener)state[1];
      IM.removeLoginListener(target, listener, (JoinPoint)state[2]);
      return null;
   }
}
