package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays buildKey for the around advice. The state holds repository, three code strings and
 * join point.
 */
public class ClosureGetKey extends AroundClosure {
    public ClosureGetKey(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ConversationTemplateRepository.buildKey((ConversationTemplateRepository) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
