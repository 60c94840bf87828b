package com.zaldevex.android.manager.weixiao;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure built by ISetQuestionH5Ac.onCreate; run ignores its argument array and calls
 * onCreateAdvice with the stored activity, bundle and join point, returning null.
 */
public class ISetQuestionOnCreateClosure extends AroundClosure {
    public ISetQuestionOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ISetQuestionH5Ac.onCreateAdvice((ISetQuestionH5Ac)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
