package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.listener.FinishListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class ConversationListAdvice extends AroundClosure {
   public ConversationListAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The slots are target, finish listener, join point. A wrong type in slot 1 fails the cast
      // before registration.
      Object[] state = this.state;
      IM target = (IM)state[0];
      FinishListener listener = (FinishListener)state[1];
      IM.addFinishListener(target, listener, (JoinPoint)state[2]);
      return null;
   }
}
