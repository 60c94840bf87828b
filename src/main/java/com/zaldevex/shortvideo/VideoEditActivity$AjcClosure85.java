/*
 * Lets around advice proceed into VideoEditActivity._access$1500_aroundBody84, using the state
 * array passed to the constructor.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VideoEditActivity$AjcClosure85 extends AroundClosure {
    public VideoEditActivity$AjcClosure85(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // The target returns a primitive long, boxed by Conversions.longObject because run must
        // return an Object.
        return Conversions.longObject(VideoEditActivity._access$1500_aroundBody84((VideoEditActivity) obj[0], (JoinPoint) obj[1]));
    }
}
