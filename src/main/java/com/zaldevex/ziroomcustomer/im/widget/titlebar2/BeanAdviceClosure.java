/*
 * Holds the arguments of a DefaultTitleView.addTemplateTools call so that an AspectJ around advice
 * can proceed with it later; the constructor stores them and run unpacks them.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BeanAdviceClosure extends AroundClosure {

    public BeanAdviceClosure(Object[] sArgs) {
        super(sArgs);
    }

    @Override
    public Object run(Object[] sArgs) {
        // Slots must hold the title view, template, conversation view and join point in that
        // order; run ignores its own argument and returns null.
        Object[] state = this.state;
        DefaultTitleView.addTemplateTools((DefaultTitleView) state[0], (ConversationTemplate) state[1], (ConversationView) state[2], (JoinPoint) state[3]);
        return null;
    }
}
