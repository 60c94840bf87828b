/*
 * Lets around advice proceed into VideoEditActivity.onActivityResult_aroundBody6, using the state
 * array passed to the constructor.
 */
package com.zaldevex.shortvideo;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoEditActivity$AjcClosure7 extends AroundClosure {
    public VideoEditActivity$AjcClosure7(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // Slots 1 and 2 hold boxed ints, unboxed by Conversions.intValue; slot 3 is the Intent,
        // which may be null and still casts, and slot 4 is the JoinPoint.
        VideoEditActivity.onActivityResult_aroundBody6((VideoEditActivity) obj[0], Conversions.intValue(obj[1]), Conversions.intValue(obj[2]), (Intent) obj[3], (JoinPoint) obj[4]);
        return null;
    }
}
