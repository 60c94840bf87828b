/*
 * Lets around advice proceed into the view binding's unbind work: run ignores its own arguments
 * and passes the captured binding and join point to unbindBody.
 */
package com.zaldevex.android.manager.photo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BigImageBindingCallAdvice extends AroundClosure {
    public BigImageBindingCallAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BigImageWithLoadActivity_ViewBinding.unbindBody((BigImageWithLoadActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
