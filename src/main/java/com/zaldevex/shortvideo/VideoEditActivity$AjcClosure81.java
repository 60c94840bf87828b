/*
 * Lets around advice proceed into VideoEditActivity._access$1302_aroundBody80, using the state
 * array passed to the constructor.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoEditActivity$AjcClosure81 extends AroundClosure {
    public VideoEditActivity$AjcClosure81(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // Slot 1 holds a boxed boolean, unboxed by Conversions.booleanValue; the boolean result is
        // boxed again so run can return an Object.
        return Conversions.booleanObject(VideoEditActivity._access$1302_aroundBody80((VideoEditActivity) obj[0], Conversions.booleanValue(obj[1]), (JoinPoint) obj[2]));
    }
}
