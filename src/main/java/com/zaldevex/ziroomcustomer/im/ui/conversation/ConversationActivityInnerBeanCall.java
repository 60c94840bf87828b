/*
 * AspectJ around closure that, when advice proceeds, calls ConversationActivity$1.a with the
 * nested instance, an emoticon content bean and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationActivityInnerBeanCall extends AroundClosure {
    public ConversationActivityInnerBeanCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The ConversationTemplateUIContentEmoticon argument selects this overload of a; state
        // order is nested instance, bean, join point.
        ConversationActivity$1.a((ConversationActivity$1) this.state[0], (ConversationTemplateUIContentEmoticon) this.state[1],
                (JoinPoint) this.state[2]);
        return null;
    }
}
