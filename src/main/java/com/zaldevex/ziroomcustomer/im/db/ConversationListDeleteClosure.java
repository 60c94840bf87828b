/*
 * Proceeds into ConversationListDaoImpl.doDelete, casting the array it was built with as instance,
 * entity and join point, and always returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationListDeleteClosure extends AroundClosure {
    public ConversationListDeleteClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        ConversationListDaoImpl.doDelete((ConversationListDaoImpl) this.state[0], (IMConversationListEntity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
