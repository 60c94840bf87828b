/*
 * Lets around advice proceed into VideoEditActivity._access$1100_aroundBody76, using the state
 * array passed to the constructor.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoEditActivity$AjcClosure77 extends AroundClosure {
    public VideoEditActivity$AjcClosure77(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // Slot 1 holds a boxed float, unboxed by Conversions.floatValue; the target returns
        // nothing, so run yields null.
        VideoEditActivity._access$1100_aroundBody76((VideoEditActivity) obj[0], Conversions.floatValue(obj[1]), (JoinPoint) obj[2]);
        return null;
    }
}
