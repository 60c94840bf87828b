/*
 * AspectJ around closure that, when advice proceeds, calls BaseChatUIActivity.a with the activity,
 * a ConversationTemplate and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityMessageBeanCall extends AroundClosure {
    public BaseChatUIActivityMessageBeanCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The ConversationTemplate argument selects this overload of a; state order is activity,
        // template, join point.
        BaseChatUIActivity.a((BaseChatUIActivity) this.state[0], (ConversationTemplate) this.state[1],
                (JoinPoint) this.state[2]);
        return null;
    }
}
