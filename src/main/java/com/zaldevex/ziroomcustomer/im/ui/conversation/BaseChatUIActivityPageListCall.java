/*
 * AspectJ around closure that, when advice proceeds, calls requestStoragePermission on the nested
 * BaseChatUIActivity$2$1 with a List and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityPageListCall extends AroundClosure {
    public BaseChatUIActivityPageListCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] is the nested instance, not the activity, and the List is passed raw.
        BaseChatUIActivity$2$1.requestStoragePermission((BaseChatUIActivity$2$1) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
