package com.zaldevex.ziroomcustomer.im.group;

import com.hyphenate.chat.EMMucSharedFile;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class GroupSharedFileAdvice extends AroundClosure {
   public GroupSharedFileAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IMGroupManager manager = (IMGroupManager)state[0];
      // Slot 1 is the group id and slot 2 an EMMucSharedFile. Both are cast inline and passed
      // straight through.
      IMGroupManager.notifySharedFileAdded(manager, (String)state[1], (EMMucSharedFile)state[2], (JoinPoint)state[3]);
      return null;
   }
}
