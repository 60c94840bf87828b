/*
 * Lets the around advice run EMGroupImplAspect.getLocalGroup with the group id in slot 0 and the
 * join point in slot 1, returning its GroupInfo to get.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetGroupClosure extends AroundClosure {
    public GetGroupClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return EMGroupImplAspect.getLocalGroup((String) objArr2[0], (JoinPoint) objArr2[1]);
    }
}
