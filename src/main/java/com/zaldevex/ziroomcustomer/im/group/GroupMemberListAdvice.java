package com.zaldevex.ziroomcustomer.im.group;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupMemberListAdvice extends AroundClosure {
   public GroupMemberListAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      // The list is raw-typed and passed through as is. The slots are manager, group id, members,
      // join point.
      List members = (List)state[2];
      IMGroupManager.addMembers(manager, groupId, members, (JoinPoint)state[3]);
      return null;
   }
}
