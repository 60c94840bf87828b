package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupNoticeAdvice extends AroundClosure {
   public GroupNoticeAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      // This uses the same layout as the other single-string group calls: manager, group id, one
      // string, join point last.
      IMGroupManager.noopAdvice(manager, groupId, (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
