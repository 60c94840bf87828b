package com.zaldevex.ziroomcustomer.im.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupRefreshAdvice extends AroundClosure {
   public GroupRefreshAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // There is no target instance here. fetchJoinedGroups is called statically, so slot 0 is the
      // join point itself.
      IMGroupManager.fetchJoinedGroups((JoinPoint)this.state[0]);
      return null;
   }
}
