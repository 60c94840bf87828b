/*
 * Around closure that calls initWorker with the repository from state[0] and the join point from
 * state[1], returning null because that body is void.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitWorkerTask extends AroundClosure {

    public InitWorkerTask(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationListRepository.initWorker((ConversationListRepository) state[0], (JoinPoint) state[1]);
        return null;
    }
}
