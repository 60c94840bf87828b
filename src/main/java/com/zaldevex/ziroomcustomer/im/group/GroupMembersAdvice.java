/*
 * Replays an intercepted member-page fetch, forwarding the manager, group id, member list and a
 * long value to IMGroupManager.fetchMembersPage with the join point in slot 4.
 */
package com.zaldevex.ziroomcustomer.im.group;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupMembersAdvice extends AroundClosure {
   public GroupMembersAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      List members = (List)state[2];
      // Slot 3 holds a boxed long, which Conversions.longValue unboxes because the state array
      // stores only objects.
      long duration = Conversions.longValue(state[3]);
      IMGroupManager.fetchMembersPage(manager, groupId, members, duration, (JoinPoint)state[4]);
      return null;
   }
}
