package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupListenerRegisterAdvice extends AroundClosure {
   public GroupListenerRegisterAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are manager, listener to add, join point. A wrong type in slot 1 fails the cast
      // before registration.
      IMGroupManager manager = (IMGroupManager)state[0];
      GroupChangeListener listener = (GroupChangeListener)state[1];
      IMGroupManager.addListenerIfAbsent(manager, listener, (JoinPoint)state[2]);
      return null;
   }
}
