/*
 * Wraps TextUtil.apply as an AspectJ around closure. run passes state slot 0 as the string and
 * slot 1 as the join point, and returns the result as is.
 */
package com.zaldevex.im.hyphenate.silence;

import org.aspectj.runtime.internal.AroundClosure;

public class ObjectClosure extends AroundClosure {
    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return TextUtil.apply((String) objArr2[0], (org.aspectj.lang.JoinPoint) objArr2[1]);
    }

    public ObjectClosure(Object[] objArr) {
        super(objArr);
    }
}
