package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupPermissionAdvice extends AroundClosure {
   public GroupPermissionAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      // The new owner is in slot 2 and the old owner in slot 3, matching onOwnerChanged's argument
      // order.
      String newOwner = (String)state[2];
      IMGroupManager.notifyOwnerChanged(manager, groupId, newOwner, (String)state[3], (JoinPoint)state[4]);
      return null;
   }
}
