/*
 * Lets around advice proceed into SilenceUtil.parseFloatOrDefault. run reads the string, the boxed
 * default and the join point from slots 0, 1 and 2, and boxes the float result.
 */
package com.zaldevex.im.hyphenate.silence;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ParseFloatDefaultClosure extends AroundClosure {
    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return Conversions.floatObject(SilenceUtil.parseFloatOrDefault((String) objArr2[0], Conversions.floatValue(objArr2[1]), (org.aspectj.lang.JoinPoint) objArr2[2]));
    }

    public ParseFloatDefaultClosure(Object[] objArr) {
        super(objArr);
    }
}
