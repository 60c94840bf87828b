/*
 * Proceeds into ConversationListDaoImpl.doInsert with state elements 0, 1 and 2 cast to instance,
 * entity and join point, returning null since insert is void.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationListInsertClosure extends AroundClosure {
    public ConversationListInsertClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        ConversationListDaoImpl.doInsert((ConversationListDaoImpl) this.state[0], (IMConversationListEntity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
