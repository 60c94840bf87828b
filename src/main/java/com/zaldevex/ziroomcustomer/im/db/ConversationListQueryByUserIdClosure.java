/*
 * Proceeds into ConversationListDaoImpl.doQueryByUserId with state cast as instance, userid and
 * join point, returning its list, which is never null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationListQueryByUserIdClosure extends AroundClosure {
    public ConversationListQueryByUserIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        return ConversationListDaoImpl.doQueryByUserId((ConversationListDaoImpl) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
