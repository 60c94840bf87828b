/*
 * Replays an intercepted group fetch that has no manager instance. The closure carries only the
 * group id, result callback and join point, and forwards them to the static
 * IMGroupManager.fetchGroupForCallback.
 */
package com.zaldevex.ziroomcustomer.im.group;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupFetchAdvice extends AroundClosure {
   public GroupFetchAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      String groupId = (String)state[0];
      GenericResultCallback callback = (GenericResultCallback)state[1];
      IMGroupManager.fetchGroupForCallback(groupId, callback, (JoinPoint)state[2]);
      return null;
   }
}
