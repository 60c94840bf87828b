/*
 * Lets around advice proceed into SilenceUtil.parseDoubleOrDefault. run reads the string, the
 * boxed default and the join point from state slots 0, 1 and 2, the order SilenceUtil fills them
 * in, and boxes the result.
 */
package com.zaldevex.im.hyphenate.silence;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ParseDoubleDefaultClosure extends AroundClosure {
    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return Conversions.doubleObject(SilenceUtil.parseDoubleOrDefault((String) objArr2[0], Conversions.doubleValue(objArr2[1]), (org.aspectj.lang.JoinPoint) objArr2[2]));
    }

    public ParseDoubleDefaultClosure(Object[] objArr) {
        super(objArr);
    }
}
