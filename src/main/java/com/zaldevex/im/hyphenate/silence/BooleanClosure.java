/*
 * Wraps TextUtil.test as an AspectJ around closure. run reads the string from state slot 0 and the
 * join point from slot 1, then boxes the boolean result.
 */
package com.zaldevex.im.hyphenate.silence;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BooleanClosure extends AroundClosure {
    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return Conversions.booleanObject(TextUtil.test((String) objArr2[0], (org.aspectj.lang.JoinPoint) objArr2[1]));
    }

    public BooleanClosure(Object[] objArr) {
        super(objArr);
    }
}
