/*
 * Lets around advice proceed into VideoEditActivity.onKeyDown_aroundBody52, using the state array
 * passed to the constructor.
 */
package com.zaldevex.shortvideo;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoEditActivity$AjcClosure53 extends AroundClosure {
    public VideoEditActivity$AjcClosure53(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // Slot 1 holds a boxed int, unboxed by Conversions.intValue; the boolean result is boxed
        // again so run can return an Object.
        return Conversions.booleanObject(VideoEditActivity.onKeyDown_aroundBody52((VideoEditActivity) obj[0], Conversions.intValue(obj[1]), (KeyEvent) obj[2], (JoinPoint) obj[3]));
    }
}
