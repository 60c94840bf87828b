/*
 * Lets around advice proceed into LabelExRecyclerView.loadCenterTemplate; state holds the view, a
 * ConversationTemplate, a ConversationView and the join point, in that order.
 */
package com.zaldevex.ziroomcustomer.im.widget.labelex;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationView;

import org.aspectj.lang.JoinPoint;

public class LabelExRecyclerViewBindCall extends org.aspectj.runtime.internal.AroundClosure {
   public LabelExRecyclerViewBindCall(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Each slot is cast to its parameter type; a null slot passes through the cast unchanged.
      LabelExRecyclerView.loadCenterTemplate((LabelExRecyclerView)state[0], (ConversationTemplate)state[1], (ConversationView)state[2], (JoinPoint)state[3]);
      return null;
   }
}
