package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupSettingAdvice extends AroundClosure {
   public GroupSettingAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are manager, group id, administrator name, join point. This uses the same layout
      // as the add variant.
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      IMGroupManager.notifyAdminRemoved(manager, groupId, (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
