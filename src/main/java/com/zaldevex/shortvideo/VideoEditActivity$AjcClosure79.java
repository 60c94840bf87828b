/*
 * Lets around advice proceed into VideoEditActivity._access$1200_aroundBody78, using the state
 * array passed to the constructor.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoEditActivity$AjcClosure79 extends AroundClosure {
    public VideoEditActivity$AjcClosure79(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] obj = this.state;
        // The target's result is returned unchanged; run's own argument is ignored.
        return VideoEditActivity._access$1200_aroundBody78((VideoEditActivity) obj[0], (JoinPoint) obj[1]);
    }
}
