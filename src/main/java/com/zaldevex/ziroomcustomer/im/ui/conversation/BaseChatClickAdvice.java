/*
 * Proceeds into BaseChatUIActivity$8.onItemClickAdvice with four captured values: the
 * BaseChatUIActivity$8 instance, a ConversationTemplateUIContentTool, an int and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseChatClickAdvice extends AroundClosure {
    public BaseChatClickAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 must be a Number, which Conversions.intValue unboxes; a null slot gives 0.
        BaseChatUIActivity$8.onItemClickAdvice((BaseChatUIActivity$8) state[0], (ConversationTemplateUIContentTool) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
