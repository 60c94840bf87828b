/*
 * Around-advice closure that calls ConversationTemplateRepository.loadTemplate with the
 * repository, three codes and join point from state, returning its ConversationTemplate so get can
 * cast the around result back.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureLoadTemplate extends AroundClosure {
    public ClosureLoadTemplate(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ConversationTemplateRepository.loadTemplate((ConversationTemplateRepository)state[0],(String) state[1],(String) state[2],(String) state[3],(JoinPoint)state[4]);
    }
}
