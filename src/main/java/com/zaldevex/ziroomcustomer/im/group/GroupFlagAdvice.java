/*
 * Replays an intercepted mute-all update, forwarding the manager, group id and flag to
 * IMGroupManager.updateAllMemberMute with the join point in slot 3.
 */
package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupFlagAdvice extends AroundClosure {
   public GroupFlagAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      // The flag sits boxed in the object array, so Conversions.booleanValue unboxes it into a
      // primitive.
      boolean muted = Conversions.booleanValue(state[2]);
      IMGroupManager.updateAllMemberMute(manager, groupId, muted, (JoinPoint)state[3]);
      return null;
   }
}
