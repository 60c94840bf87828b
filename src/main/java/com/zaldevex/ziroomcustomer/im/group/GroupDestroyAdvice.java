package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupDestroyAdvice extends AroundClosure {
   public GroupDestroyAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only the manager and join point are captured. initListeners receives nothing else from the
      // state.
      IMGroupManager manager = (IMGroupManager)state[0];
      IMGroupManager.initListeners(manager, (JoinPoint)state[1]);
      return null;
   }
}
