package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.listener.FinishListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class ConversationListRemoveAdvice extends AroundClosure {
   public ConversationListRemoveAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // This mirrors the add variant: target, finish listener to remove, join point. Null is
      // always returned.
      Object[] state = this.state;
      IM target = (IM)state[0];
      FinishListener listener = (FinishListener)state[1];
      IM.removeFinishListener(target, listener, (JoinPoint)state[2]);
      return null;
   }
}
