/*
 * Lets around advice proceed into SilenceUtil.parseIntOrZero. run takes the string from state slot
 * 0 and the join point from slot 1, then boxes the int.
 */
package com.zaldevex.im.hyphenate.silence;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ParseIntClosure extends AroundClosure {
    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        return Conversions.intObject(SilenceUtil.parseIntOrZero((String) objArr2[0], (org.aspectj.lang.JoinPoint) objArr2[1]));
    }

    public ParseIntClosure(Object[] objArr) {
        super(objArr);
    }
}
