/*
 * Lets the around advice run EMGroupImplAspect.toIMGroup on the EMGroup in slot 0, with the join
 * point in slot 1. It returns the GroupInfo, or null for a null group.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertGroupClosure extends AroundClosure {
    public ConvertGroupClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return EMGroupImplAspect.toIMGroup((EMGroup) objArr2[0], (JoinPoint) objArr2[1]);
    }
}
