/*
 * Closure that TraceAspect's around advice proceeds into for UserInfoRepository.init: it reads the
 * repository and join point from state and runs initBody.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClosure2 extends AroundClosure {

    public InitClosure2(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        UserInfoRepository.initBody((UserInfoRepository) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
