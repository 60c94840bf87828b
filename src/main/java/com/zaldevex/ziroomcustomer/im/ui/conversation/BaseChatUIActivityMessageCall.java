/*
 * AspectJ around closure that, when advice proceeds, calls BaseChatUIActivity.a with the activity,
 * a GroupInfo and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.message.GroupInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityMessageCall extends AroundClosure {
    public BaseChatUIActivityMessageCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The GroupInfo argument selects this overload of a; state order is activity, group info,
        // join point.
        BaseChatUIActivity.a((BaseChatUIActivity) this.state[0], (GroupInfo) this.state[1],
                (JoinPoint) this.state[2]);
        return null;
    }
}
