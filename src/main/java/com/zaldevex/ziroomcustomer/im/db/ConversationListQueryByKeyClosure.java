/*
 * Proceeds into ConversationListDaoImpl.doQueryByKeyAndUserId, reading instance, key, userid and
 * join point from state indexes 0 to 3, and returns the found entity or null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationListQueryByKeyClosure extends AroundClosure {
    public ConversationListQueryByKeyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        return ConversationListDaoImpl.doQueryByKeyAndUserId((ConversationListDaoImpl) this.state[0], (String) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
    }
}
