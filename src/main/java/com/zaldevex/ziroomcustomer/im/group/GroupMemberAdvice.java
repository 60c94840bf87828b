/*
 * Replays an intercepted single-group sync, passing the manager, group id and result callback from
 * slots 0 to 2 and the join point from slot 3 to IMGroupManager.dispatchSyncGroup. The callback is
 * raw-typed here, so no result type is checked.
 */
package com.zaldevex.ziroomcustomer.im.group;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupMemberAdvice extends AroundClosure {
   public GroupMemberAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      String groupId = (String)state[1];
      GenericResultCallback callback = (GenericResultCallback)state[2];
      IMGroupManager.dispatchSyncGroup(manager, groupId, callback, (JoinPoint)state[3]);
      return null;
   }
}
