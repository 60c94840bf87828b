/*
 * Around-advice closure that ignores its run arguments, unpacks the repository (slot 0) and join
 * point (slot 1) from state, and calls ConversationTemplateRepository.loadPrefs, returning null
 * because loadPrefs is void.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureInitPrefs extends AroundClosure {
    public ClosureInitPrefs(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationTemplateRepository.loadPrefs((ConversationTemplateRepository) state[0],(JoinPoint)state[1]);
        return null;
    }
}
