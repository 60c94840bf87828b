package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Used by unbindChat. Its state holds only the client and the join point.
 */
public class VoidAspectClosure extends AroundClosure {

    public VoidAspectClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        EMClientImpl.unbindChatBody((EMClientImpl) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
