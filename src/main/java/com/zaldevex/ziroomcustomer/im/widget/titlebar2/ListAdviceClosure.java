/*
 * Holds the arguments of a DefaultTitleView.replaceTopTemplates call for an AspectJ around advice;
 * the constructor stores them and run replays the call.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationView;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListAdviceClosure extends AroundClosure {

    public ListAdviceClosure(Object[] sArgs) {
        super(sArgs);
    }

    @Override
    public Object run(Object[] sArgs) {
        // The four slots are cast by position: title view, template list, conversation view, then
        // join point; the result is always null.
        Object[] state = this.state;
        DefaultTitleView.replaceTopTemplates((DefaultTitleView) state[0], (ArrayList) state[1], (ConversationView) state[2], (JoinPoint) state[3]);
        return null;
    }
}
