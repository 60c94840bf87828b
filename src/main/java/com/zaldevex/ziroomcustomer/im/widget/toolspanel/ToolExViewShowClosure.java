/*
 * Closure for around advice: run unpacks a ToolExView, a ConversationTemplate, a ConversationView
 * and a JoinPoint from its state, in that order, passes them to ToolExView.freshTool2 and returns
 * null. Arguments given to run itself are not read.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolExViewShowClosure extends AroundClosure {
    public ToolExViewShowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ToolExView.freshTool2((ToolExView)state[0],(ConversationTemplate)state[1],(ConversationView)state[2],(JoinPoint)state[3]);
        return null;
    }
}
