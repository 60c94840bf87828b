/*
 * Lets the around advice run EMGroupImplAspect.getGroupFromServerLocal with the group id in slot 0
 * and the join point in slot 1. It returns the GroupInfo, or null, to getFromServer.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetGroupFromServerClosure extends AroundClosure {
    public GetGroupFromServerClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return EMGroupImplAspect.getGroupFromServerLocal((String) objArr2[0], (JoinPoint) objArr2[1]);
    }
}
