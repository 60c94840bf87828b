/*
 * Lets around advice proceed into VideoEditActivity._access$200_aroundBody58, using the state
 * array passed to the constructor.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure59 extends AroundClosure {
    public VideoEditActivity$AjcClosure59(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // The target returns nothing, so run always yields null; run's argument is ignored.
        VideoEditActivity._access$200_aroundBody58((VideoEditActivity) obj[0], (JoinPoint) obj[1]);
        return null;
    }
}
