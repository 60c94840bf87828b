/*
 * Around-advice closure that passes the repository, raw List and join point from state slots 0 to
 * 2 to ConversationTemplateRepository.saveAll, returning null since saveAll is void.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureSaveAll extends AroundClosure {
    public ClosureSaveAll(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationTemplateRepository.saveAll((ConversationTemplateRepository) state[0],(List) state[1],(JoinPoint)state[2]);
        return null;
    }
}
