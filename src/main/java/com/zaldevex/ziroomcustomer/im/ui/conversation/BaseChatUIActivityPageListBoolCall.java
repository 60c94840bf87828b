/*
 * AspectJ around closure that, when advice proceeds, calls showDenyToast on the nested
 * BaseChatUIActivity$2$1 with a List, a flag and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseChatUIActivityPageListBoolCall extends AroundClosure {
    public BaseChatUIActivityPageListBoolCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] is the nested BaseChatUIActivity$2$1 instance rather than the activity;
        // state[2] is a boxed Boolean unboxed by Conversions.booleanValue.
        BaseChatUIActivity$2$1.showDenyToast((BaseChatUIActivity$2$1) this.state[0], (List) this.state[1],
                Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
