/*
 * Around closure that unpacks its state array in the order repository, roleType, boxed needGroup,
 * entity, key and join point, and calls buildIMConversation. The args passed to run are ignored.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConvertConversationTask extends AroundClosure {

    public ConvertConversationTask(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ConversationListRepository.buildIMConversation((ConversationListRepository) state[0], (String) state[1], Conversions.booleanValue(state[2]), (IMConversationListEntity) state[3],
                (String) state[4], (JoinPoint) state[5]);
    }
}
