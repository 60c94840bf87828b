/*
 * Closure for PushSubject.getSubjectByCode: run passes the code at index 0 and the join point at
 * index 1 to getSubjectByCode_aroundBody4.
 */
package com.zaldevex.pushlib.core;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubjectByCodeClosure extends AroundClosure {
    public SubjectByCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        return PushSubject.getSubjectByCode_aroundBody4((String) state[0], (JoinPoint) state[1]);
    }
}
